/*
 * Keeps one player as the server's Dark One. On enable it loads the stored Dark One names and
 * shrines from text files in the plugin's data folder, takes the first stored name as current, and
 * registers a Listeners instance and two permissions. Commands replace or clear that name; each
 * change strips the old holder's potion effects, saves the store and buffs the new holder. On
 * disable it ends any ownership recorded in the listener through the Slaves plugin, then saves
 * again. The public brisaLor field is the shared current name, with "" meaning no Dark One.
 */
package com.brisalor.mainplugin;

import com.brisalor.mainplugin.util.InfoStore;
import com.brisalor.mainplugin.util.ShrineStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import me.number1_Master.Slaves.Slaves;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BrisaLor extends JavaPlugin {

	/**
	 * These objects are only registered with the plugin manager; the command checks test the same
	 * node strings directly through hasPermission.
	 */
	public Permission adminPerm = new Permission("brisaLor.admin");
	public Permission playerPerm = new Permission("brisaLor.player");
	/**
	 * Commands keep this store in step with brisaLor by removing the old name before adding the
	 * new one, so the first entry read in onEnable is the latest Dark One.
	 */
	public InfoStore darkOnes;
	public ShrineStore shrines;
	public Slaves slaves;
	public String brisaLor = "";
	/**
	 * Created in onEnable; onDisable reads its ownsBrisaLor field, so onEnable must have run
	 * first.
	 */
	public Listeners myListener;
	
	// load stored data, register listeners and permissions
	@Override
	public void onEnable() {
		// The folder is created before the stores are built so their files have a place to live.
		String pluginFolder = this.getDataFolder().getAbsolutePath();
		(new File(pluginFolder)).mkdirs();
		
		darkOnes = new InfoStore(new File(pluginFolder + File.separator + "DarkOnes.txt"));
		darkOnes.load();
		shrines = new ShrineStore(new File(pluginFolder + File.separator + "Shrines.txt"));
		shrines.load();
		// Looked up by name; Bukkit returns null when no plugin with that name is loaded.
		slaves = (Slaves) getServer().getPluginManager().getPlugin("Slaves");
		myListener = new Listeners(this);
		
		// Only the first stored name becomes the current Dark One; an empty store leaves brisaLor
		// as "", which the brisalor command reports as having no Dark One.
		if(darkOnes.getList().size() > 0)
		{
			brisaLor = darkOnes.getList().get(0);
		}
		
		
		// Registration comes after loading, so the listener's handlers start with brisaLor already
		// set.
		Bukkit.getPluginManager().registerEvents(myListener, this);
		Bukkit.getPluginManager().addPermission(adminPerm);
		Bukkit.getPluginManager().addPermission(playerPerm);
		getLogger().info("BrisaLor has been successfully enabled.");

	}

	// release the Dark One from its owner and save the stored Dark One
	@Override
	public void onDisable() {
		// An owner name other than "" means the Slaves plugin has an ownership link to end before
		// shutdown, and each of the two players who is online is told.
		if(myListener.ownsBrisaLor != "")
		{
			// The owner's name is passed first and the Dark One's name second.
			slaves.getSlavesConfig().removeSlave(myListener.ownsBrisaLor, brisaLor);
			if(Bukkit.getPlayerExact(myListener.ownsBrisaLor) != null)
				Bukkit.getPlayer(myListener.ownsBrisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer own " + brisaLor + "!");
			if(Bukkit.getPlayerExact(brisaLor) != null)
				Bukkit.getPlayer(brisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer are owned by " + myListener.ownsBrisaLor + "!");
		}
		darkOnes.save();
		getLogger().info("Brisalor is being disabled. Shutting down.");

	}

	// handle the setBrisaLor, resetdarkone, brisalor and getDagger commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A player with the admin node makes themselves the Dark One when no argument is given, or
		// else the named player. The console must always name a target.
		if (cmd.getName().equalsIgnoreCase("setBrisaLor")) {
			if(sender instanceof Player)
			{
				Player caller = ((Player) sender);
				if(caller.hasPermission("brisaLor.admin"))
				{
					if(args.length == 0)
					{	
						darkOnes.remove(brisaLor);
						if(Bukkit.getPlayerExact(brisaLor) != null && Bukkit.getPlayer(brisaLor).isOnline())
						{
							// Every active effect is cleared, not only the three this plugin
							// grants.
							Collection <PotionEffect> effects = Bukkit.getPlayer(brisaLor).getActivePotionEffects();
							for(PotionEffect effect : effects)
							{
								Bukkit.getPlayer(brisaLor).removePotionEffect(effect.getType());
							}
						}
						brisaLor = caller.getName();
						darkOnes.add(brisaLor);
						caller.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "You are now the Dark One.");
						// Amplifier 1 is level two, because amplifiers count from zero; 99999
						// ticks at 20 ticks per second is about 83 minutes.
						Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
						Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
						Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
						darkOnes.save();
					}
					else
					{
						// Bukkit's getPlayer matches online players and may match by name prefix,
						// so the stored name comes from target.getName() while the reply echoes
						// args[0].
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null)
						{
							caller.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + args[0] + " is not a real player.");
						}
						else
						{
							darkOnes.remove(brisaLor);
							if(Bukkit.getPlayerExact(brisaLor) != null && Bukkit.getPlayer(brisaLor).isOnline())
							{
								Collection <PotionEffect> effects = Bukkit.getPlayer(brisaLor).getActivePotionEffects();
								for(PotionEffect effect : effects)
								{
									Bukkit.getPlayer(brisaLor).removePotionEffect(effect.getType());
								}
							}
							brisaLor = target.getName();
							darkOnes.add(brisaLor);
							caller.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + args[0] + " is now The Dark One.");
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
							darkOnes.save();
						}
					}
				}
			}
			else
			{
				// With no argument the console gets this refusal. With an argument but without the
				// admin node, it gets no reply.
				if(args.length == 0)
				{
					sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "Target not specified or improper permissions. No new Dark One set.");
				}
				else
				{
					Player target = Bukkit.getPlayer(args[0]);
					if(sender.hasPermission("brisaLor.admin"))
					{
						if(target == null)
						{
							sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + args[0] + " is not a real player.");
						}
						else
						{
							darkOnes.remove(brisaLor);
							if(Bukkit.getPlayerExact(brisaLor) != null && Bukkit.getPlayer(brisaLor).isOnline())
							{
								Collection <PotionEffect> effects = Bukkit.getPlayer(brisaLor).getActivePotionEffects();
								for(PotionEffect effect : effects)
								{
									Bukkit.getPlayer(brisaLor).removePotionEffect(effect.getType());
								}
							}
							brisaLor = target.getName();
							darkOnes.add(brisaLor);
							sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + args[0] + " is now The Dark One.");
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
							Bukkit.getPlayer(brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
							darkOnes.save();
						}
					}
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("resetdarkone"))
		{
			if(sender.hasPermission("brisaLor.admin"))
			{
				if(Bukkit.getPlayerExact(brisaLor) != null && Bukkit.getPlayer(brisaLor).isOnline())
				{
					Collection <PotionEffect> effects = Bukkit.getPlayer(brisaLor).getActivePotionEffects();
					for(PotionEffect effect : effects)
					{
						Bukkit.getPlayer(brisaLor).removePotionEffect(effect.getType());
					}
				}
				// The name is removed and the store saved even when the old holder is offline.
				darkOnes.remove(brisaLor);
				darkOnes.save();
				// An empty name is the "no Dark One" state checked by the brisalor command.
				brisaLor = "";
			}
		}
		if (cmd.getName().equalsIgnoreCase("brisalor"))
		{
			if(brisaLor == "")
			{
				sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "The Server currently doesn't have a Dark One.");
			}
			else
			{
				sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "The current Dark One is: " + brisaLor + ".");
			}
		}
		// create daggers when command /getdagger is inputted
		if (cmd.getName().equalsIgnoreCase("getDagger") && sender.hasPermission("brisaLor.admin")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				// A single iron sword is given its display name and two gold lore lines, then
				// added to the caller's inventory.
				ItemStack sword = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta meta = sword.getItemMeta();
				meta.setDisplayName(ChatColor.WHITE + "The Dark One's Dagger");
				ArrayList<String> lore = new ArrayList<String>();
				lore.add(ChatColor.GOLD + "The Dagger of the Dark One");
				lore.add(ChatColor.GOLD + "Use to Control or Kill The Dark One");
				meta.setLore(lore);
				sword.setItemMeta(meta);
				
				p.getInventory().addItem(sword);
			} 
			else
			{
				sender.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "You must be a player to run this command.");

			}
		}

		// Returning true for every command means Bukkit never shows the command's usage text, even
		// when a branch sends no message.
		return true;
	}

	// check for players within a specific radius of another location
	public boolean inRadius(Location start, Location end, int radius)
	{
		// The comparison is strict: a distance of exactly 5.0 with radius 5 returns false.
		// Bukkit's Location.distance throws if the two locations are in different worlds.
		if(end.distance(start) < radius)
		{
			return true;
		}
		return false;
	}
	
}
