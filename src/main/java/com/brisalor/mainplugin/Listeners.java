package com.brisalor.mainplugin;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Listeners implements Listener
{   
    /**
     * The field is static, so every Listeners instance shares the plugin passed to the most
     * recently run constructor, and each handler casts it back to BrisaLor.
     */
    private static Plugin plugin;
    public Listeners(BrisaLor plugin)
    {
        this.plugin = plugin;
    }
    /**
     * Holds the name of the player currently holding the dagger. An empty string means no owner.
     * It is kept only in memory and is compared case-insensitively.
     */
    public String ownsBrisaLor = "";
    // Allows admins with the brisaLor.admin perm to create an Eternally Burning Bush by placing leaves on a gold block
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event)
    {
        BrisaLor brisaLorPlugin = (BrisaLor) plugin;
        if (event.getPlayer().hasPermission("brisaLor.admin") && event.getBlock().getType() == Material.LEAVES)
        {
            Location loc = event.getBlock().getLocation();
            Location gold = event.getBlock().getRelative(0, -1, 0).getLocation();
            // The bush is made only when the leaves sit directly on a gold block. The leaves' own
            // position is what gets stored.
            if (gold.getBlock().getType() == Material.GOLD_BLOCK)
            {
                // Inform server of creation of bush
                Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.DARK_PURPLE + "Eternally Burning Bush has been placed!");
                // Inform player of creation of bush
                event.getPlayer().sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "You created a Eternally Burning Bush.");
                // Create a string that holds the cords
                String cords = loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ() + " " + loc.getWorld().getName() + " " + "bush";
                // Add to the shrines list to be stored in the yml config
                brisaLorPlugin.shrines.add(cords);
                // Actually save to file
                brisaLorPlugin.shrines.save();
            }
        }
    }
    // Check players location and drop a rose if within radius of a shrine
    @EventHandler
    public void onPlayerMove (PlayerMoveEvent event)
    {
        Player player = event.getPlayer();
        BrisaLor brisaLorPlugin = (BrisaLor) plugin;
        Location playerLoc = event.getPlayer().getLocation();
        
        // Creates an empty lookalike of the generated Rose of A Thousand Thorns. Used for removing dropped roses only
        ItemStack plainRose = new ItemStack(Material.RED_ROSE, 1);
        // This is the meta of an unnamed rose. Meta equality covers name and lore, so only roses
        // with neither will match it.
        ItemMeta plainMeta = plainRose.getItemMeta();
        // Generate the renamed and lored rose we will work with
        ItemStack rose = new ItemStack(Material.RED_ROSE, 1);
        ItemMeta meta = rose.getItemMeta();
        // Set display name of rose
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "The Rose of A Thousand Thorns");
        // Set lore of rose 
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GOLD + "Through it all darkness is born.");
        lore.add(ChatColor.GOLD + "The world shall never know light again.");
        meta.setLore(lore);
        rose.setItemMeta(meta);
        
        // For each string in shrines do stuff
        for(String str : brisaLorPlugin.shrines.getList()) 
        {
            // Turn each string into an array of strings using splitting
            String[] cords = str.split("\\s+");
            // Creates a new location from the values of the values within the cords array
            Location shrineLoc = new Location(Bukkit.getWorld(cords[3]), Integer.parseInt(cords[0]), Integer.parseInt(cords[1]), Integer.parseInt(cords[2]));
            // Check if item is shrine or bush 
            if (cords[4].equalsIgnoreCase("shrine"))
            {
                // Check if player is within 20 blocks of a shrine
                if (brisaLorPlugin.inRadius(playerLoc, shrineLoc, 20))
                {
                    World world = player.getWorld();
                    // Create a list of all entities within 25 blocks of the player
                    Collection<Entity> entList = world.getNearbyEntities(playerLoc, 25, 25, 25);
                    // Set a checker variable to false
                    boolean containsRose = false;
                    // For each item in the entity list
                    for (Entity current : entList) 
                    {
                        if (current.getType() == EntityType.DROPPED_ITEM)
                        {
                            Item dropped = (Item) current;
                            // Remove all dropped blank roses to prevent spamming
                            if (dropped.getItemStack().getItemMeta().equals(plainMeta)){current.remove();}
                            // If dropped item is rose set variable to true
                            if (dropped.getItemStack().getItemMeta().equals(meta))
                            {
                                containsRose = true;
                            }
                        }
                    }
                    // If no rose is within block range of shrine and player does not currently own rose, spawn new rose
                    if (containsRose != true && player.getInventory().contains(rose) != true)
                    {
                       // Location.add changes shrineLoc itself. The offset centres the rose over
                       // the block, one block above the stored carpet position, and the downward
                       // velocity makes it settle there.
                       Item shrineRose = world.dropItem(shrineLoc.add(0.5, 1, 0.5), rose);
                       shrineRose.setVelocity(shrineRose.getVelocity().setY(-0.5f));
                       shrineRose.setInvulnerable(true);
                    }
                    else if (player.getInventory().contains(rose))
                    {
                        // Once the player holds the rose, this shrine entry is dropped from the
                        // list and saved, so the shrine no longer gives out roses.
                        brisaLorPlugin.shrines.remove(str);
                        brisaLorPlugin.shrines.save();
                    }
                }
            }
        }
    }
    // Checks for players breaking shrines, which is a cobblestone wall with carpet on top
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event)
    {
        BrisaLor brisaLorPlugin = (BrisaLor) plugin;
        Block carpet = event.getBlock();
        Block below = event.getBlock().getRelative(0, -1, 0);
        // Only a carpet sitting directly on a cobblestone wall can be a shrine. Other carpet
        // breaks skip the list scan.
        if (carpet.getType() == Material.CARPET && below.getType() == Material.COBBLE_WALL)
        {
            for(String str : brisaLorPlugin.shrines.getList()) 
            {
                String[] cords = str.split("\\s+");
                Location shrineLoc = new Location(Bukkit.getWorld(cords[3]), Integer.parseInt(cords[0]), Integer.parseInt(cords[1]), Integer.parseInt(cords[2]));
                if (cords[4].equalsIgnoreCase("shrine"))
                {
                    // Both locations are block corners with zero yaw and pitch, so equals matches
                    // only the exact stored carpet block.
                    if (event.getBlock().getLocation().equals(shrineLoc))
                    {
                        event.getPlayer().sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "Shrine removed.");
                        brisaLorPlugin.shrines.remove(str);
                        brisaLorPlugin.shrines.save();
                    }                 
                }
            }
        }
    }
    // Prevent the picking up of roses
    @EventHandler
    public void onItemPickup(PlayerPickupItemEvent event)
    {
        // The "Cant Pick Up." lore marks only the thrown lookalike. The shrine rose, whose lore is
        // different, can still be picked up.
        ItemStack dontPickup = new ItemStack(Material.RED_ROSE, 1);
        ItemMeta dontMeta = dontPickup.getItemMeta();
        dontMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "The Rose of A Thousand Thorns");
        ArrayList<String> dontLore = new ArrayList<String>();
        dontLore.add(ChatColor.GOLD + "Cant Pick Up.");
        dontMeta.setLore(dontLore);
        dontPickup.setItemMeta(dontMeta);
        
        if (event.getItem().getItemStack().getItemMeta().equals(dontMeta))
        {
            event.setCancelled(true);
        }
    }
    // Going to do multiple things here.
    // 1. Cause fire to appear at bush and rose to turn into (what appears to be) a meteor
    // 2. Make a new Dark One out of the person who threw the rose
    @EventHandler
    public void onItemDrop(PlayerDropItemEvent event)
    {
        ItemStack dontPickup = new ItemStack(Material.RED_ROSE, 1);
        ItemMeta dontMeta = dontPickup.getItemMeta();
        dontMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "The Rose of A Thousand Thorns");
        ArrayList<String> dontLore = new ArrayList<String>();
        dontLore.add(ChatColor.GOLD + "Cant Pick Up.");
        dontMeta.setLore(dontLore);
        dontPickup.setItemMeta(dontMeta);
        Player player = event.getPlayer();
        BrisaLor brisaLorPlugin = (BrisaLor) plugin;
        // Generate the renamed and lored rose we will work with
        ItemStack rose = new ItemStack(Material.RED_ROSE, 1);
        ItemMeta meta = rose.getItemMeta();
        // Set display name of rose
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "The Rose of A Thousand Thorns");
        // Set lore of rose 
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GOLD + "Through it all darkness is born.");
        lore.add(ChatColor.GOLD + "The world shall never know light again.");
        meta.setLore(lore);
        rose.setItemMeta(meta);
        // Dropping an item releases the owner's control over the Dark One
        if (player.getName().equalsIgnoreCase(ownsBrisaLor))
        {
          brisaLorPlugin.slaves.getSlavesConfig().removeSlave(player.getName(), brisaLorPlugin.brisaLor);
          player.sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer own " + brisaLorPlugin.brisaLor + "!");
          if (Bukkit.getPlayerExact(brisaLorPlugin.brisaLor) != null)
              Bukkit.getPlayer(brisaLorPlugin.brisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer are owned by " + player.getName() + "!");
          ownsBrisaLor = "";
        }
        // This section controls the creation of a shrine via dropping a rose while in front of a shrine base of cobblestone and carpet
        if (event.getPlayer().hasPermission("brisaLor.admin") && event.getItemDrop().getItemStack().getType() == Material.RED_ROSE)
        {
            Location loc = event.getItemDrop().getLocation();
            World world = loc.getWorld();
            
            // This is the point one block ahead of the player's feet along the look direction.
            // Looking up or down shifts it vertically. The wall is checked one block above that
            // point and the carpet two blocks above.
            Location pole = player.getLocation().toVector().add(player.getLocation().getDirection().multiply(1)).toLocation(player.getWorld());
            Location carpet = new Location(world, pole.getX(), pole.getY()+2, pole.getZ());
            pole = new Location(world, pole.getX(), pole.getY()+1, pole.getZ());
            
            if (carpet.getBlock().getType() == Material.CARPET && pole.getBlock().getType() == Material.COBBLE_WALL)
            {   
                Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.AQUA + "Rose of A Thousand Thorns has been placed!");
                player.sendMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.WHITE + "You created a shrine. Note that this will not work if you are already holding a Rose of A Thousand Thorns.");
                // The carpet's block coordinates are stored, which are the same coordinates
                // onBlockBreak compares against when the carpet is broken.
                String cords = carpet.getBlockX() + " " + carpet.getBlockY() + " " + carpet.getBlockZ() + " " + carpet.getWorld().getName() + " shrine";
                brisaLorPlugin.shrines.add(cords);
                brisaLorPlugin.shrines.save();
            }
        }
        // ItemStack.equals compares type, amount and meta, so only a single rose with this exact
        // name and lore starts the transfer.
        if (event.getItemDrop().getItemStack().equals(rose))
        {
            for(String str : brisaLorPlugin.shrines.getList()) 
                {
                    String[] cords = str.split("\\s+");
                    Location fireLoc = new Location(Bukkit.getWorld(cords[3]), Integer.parseInt(cords[0]), Integer.parseInt(cords[1]), Integer.parseInt(cords[2]));
                    if (cords[4].equalsIgnoreCase("bush"))
                    {
                        if (brisaLorPlugin.inRadius(player.getLocation(), fireLoc, 6))
                        {
                            event.getItemDrop().setInvulnerable(false);
                            event.getItemDrop().remove();
                            // The thrown rose is replaced by a lookalike whose lore reads "Cant
                            // Pick Up.", so onItemPickup blocks anyone from taking it back. It is
                            // launched along the eye direction at half speed.
                            final Item thrownRose = event.getItemDrop().getWorld().dropItem(event.getPlayer().getLocation().add(0, 1.2, 0),dontPickup);
                            
                            Vector direction = player.getEyeLocation().getDirection().multiply(0.5);
                            thrownRose.setVelocity(direction);
                            
                            // Fire is placed two blocks ahead of the player. The loop climbs to
                            // the first air block above that point so the fire never replaces a
                            // solid block.
                            Location whereto = player.getLocation().toVector().add(player.getLocation().getDirection().multiply(2)).toLocation(player.getWorld());
                            Block toFire = whereto.getBlock();
                            while(toFire.getType() != Material.AIR)
                            {
                                toFire = toFire.getRelative(0, 1, 0);
                            }
                            final Block fireLocation = toFire;
                            // The transfer runs 40 ticks (2 seconds at 20 ticks per second) after
                            // the drop, and the dagger follows 100 ticks after that, so the whole
                            // sequence takes about 7 seconds.
                            brisaLorPlugin.getServer().getScheduler().scheduleSyncDelayedTask(brisaLorPlugin, new Runnable() 
                            {
                                public void run() 
                                {
                                    // The burning rose stays invulnerable so its own fire ticks
                                    // cannot destroy it before the second task removes it.
                                    thrownRose.setInvulnerable(true);
                                    thrownRose.setFireTicks(10000);
                                    fireLocation.setType(Material.FIRE);
                                    fireLocation.getState().update(true);
                                    
                                    // The old brisaLor loses the title even when offline, but their
                                    // effects are stripped only when they are online.
                                    brisaLorPlugin.darkOnes.remove(brisaLorPlugin.brisaLor);
                                    
                                    if(Bukkit.getPlayerExact(brisaLorPlugin.brisaLor) != null && Bukkit.getPlayer(brisaLorPlugin.brisaLor).isOnline())
                                    {
                                        for(PotionEffect effect : Bukkit.getPlayer(brisaLorPlugin.brisaLor).getActivePotionEffects())
                                        {
                                            Bukkit.getPlayer(brisaLorPlugin.brisaLor).removePotionEffect(effect.getType());
                                        }
                                    }
                                    
                                    // event is captured by the anonymous Runnable, so this reads
                                    // the dropping player even though the task runs 40 ticks
                                    // later.
                                    brisaLorPlugin.brisaLor = event.getPlayer().getName();
                                    brisaLorPlugin.darkOnes.add(brisaLorPlugin.brisaLor);
                                    Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.GOLD + brisaLorPlugin.brisaLor + ChatColor.WHITE + " is now The Dark One.");
                                    // 99999 ticks is about 83 minutes (99999 / 20 ≈ 5000 seconds),
                                    // and amplifier 1 means level II. The same three effects are
                                    // given on join and on a kill.
                                    Bukkit.getPlayer(brisaLorPlugin.brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
                                    Bukkit.getPlayer(brisaLorPlugin.brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
                                    Bukkit.getPlayer(brisaLorPlugin.brisaLor).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
                                    brisaLorPlugin.darkOnes.save();
                                    
                                    brisaLorPlugin.getServer().getScheduler().scheduleSyncDelayedTask(brisaLorPlugin, new Runnable() 
                                    {
                                        public void run() 
                                        {
                                            thrownRose.setInvulnerable(false);
                                            thrownRose.remove();
                                            
                                            ItemStack sword = new ItemStack(Material.IRON_SWORD, 1);
                                            ItemMeta meta = sword.getItemMeta();
                                            
                                            meta.setDisplayName(ChatColor.WHITE + "The Dark One's Dagger");
                                            
                                            ArrayList<String> lore = new ArrayList<String>();
                                            lore.add(ChatColor.GOLD + "The Dagger of the Dark One");
                                            lore.add(ChatColor.GOLD + "Use to Control or Kill The Dark One");
                                            meta.setLore(lore);
                                            sword.setItemMeta(meta);
                                            // The dagger goes to whoever is brisaLor when this task
                                            // runs, 100 ticks after the transfer, not necessarily
                                            // the player who dropped the rose.
                                            Bukkit.getPlayer(brisaLorPlugin.brisaLor).getInventory().addItem(sword);
                                            
                                        }
                                    }, 100l);
                                }
                             }, 40l);
                        }
                        else
                        {
                            // A rose dropped farther than 6 blocks from a bush stays invulnerable
                            // on the ground.
                            event.getItemDrop().setInvulnerable(true);
                        }
                    }
                }
        }
    }
    
    @EventHandler
    public void playerChangeItem (PlayerItemHeldEvent event)
    {
        ItemStack sword = new ItemStack(Material.IRON_SWORD, 1);
        ItemMeta meta = sword.getItemMeta();
        
        meta.setDisplayName(ChatColor.WHITE + "The Dark One's Dagger");
        
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GOLD + "The Dagger of the Dark One");
        lore.add(ChatColor.GOLD + "Use to Control or Kill The Dark One");
        meta.setLore(lore);
        sword.setItemMeta(meta);
        
        Player player = event.getPlayer();
        BrisaLor brisaLorPlugin = (BrisaLor) plugin;
        
        // An empty slot returns null. Switching to an empty hand releases ownership in the same
        // way as switching to a different item.
        if (player.getInventory().getItem(event.getNewSlot()) == null)
        {
            if (player.getName().equalsIgnoreCase(ownsBrisaLor))
            {
              brisaLorPlugin.slaves.getSlavesConfig().removeSlave(player.getName(), brisaLorPlugin.brisaLor);
              player.sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer own " + brisaLorPlugin.brisaLor + "!");
              if (Bukkit.getPlayerExact(brisaLorPlugin.brisaLor) != null)
                  Bukkit.getPlayer(brisaLorPlugin.brisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer are owned by " + player.getName() + "!");
              ownsBrisaLor = "";
            }
        }
        else if (player.getInventory().getItem(event.getNewSlot()).getType() != null)
        {
            if (player.getInventory().getItem(event.getNewSlot()).getItemMeta().equals(meta))
            {
              brisaLorPlugin.slaves.getSlavesConfig().addSlave(player.getName(), brisaLorPlugin.brisaLor);
              player.sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + brisaLorPlugin.brisaLor + " is now your slave!");
              if (Bukkit.getPlayerExact(brisaLorPlugin.brisaLor) != null)
                  Bukkit.getPlayer(brisaLorPlugin.brisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + player.getName() + " is now your owner! You are a slave!");
              // Only one owner is tracked. A second dagger holder overwrites the name stored here.
              ownsBrisaLor = player.getName();
            }
            else
            {
                if (player.getName().equalsIgnoreCase(ownsBrisaLor))
                {
                  brisaLorPlugin.slaves.getSlavesConfig().removeSlave(player.getName(), brisaLorPlugin.brisaLor);
                  player.sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer own " + brisaLorPlugin.brisaLor + "!");
                  if (Bukkit.getPlayerExact(brisaLorPlugin.brisaLor) != null)
                      Bukkit.getPlayer(brisaLorPlugin.brisaLor).sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer are owned by " + player.getName() + "!");
                  ownsBrisaLor = "";
                }
            }
        }
    }
    
    @EventHandler
    public void giveBrisaLorEffects (PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        if (plugin instanceof BrisaLor)
        {
            BrisaLor brisaLorPlugin = (BrisaLor) plugin;
            // Effects are reapplied on every join, which restarts the 99999-tick duration for the
            // current brisaLor.
            if (brisaLorPlugin.brisaLor.equals(player.getName()))
            {
                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
                
            }
        }
    }
    // Two things here: 
    // First notices when a player kills the dark one, removes their name from the list, and removes their effects
    // Second the killer of the brisaLor is turned into the new brisaLor
    @EventHandler
    public void onEntityDeath (EntityDeathEvent event)
    {
        if (event.getEntity() instanceof Player)
        {
            Player player = (Player) event.getEntity();
            BrisaLor brisaLorPlugin = (BrisaLor) plugin;
            if (brisaLorPlugin.brisaLor.equals(player.getName()) && event.getEntity().getKiller() != null)
            {
              Player killer = event.getEntity().getKiller();
              
              brisaLorPlugin.darkOnes.remove(brisaLorPlugin.brisaLor);
              if(Bukkit.getPlayer(brisaLorPlugin.brisaLor).isOnline())
              {
                  for(PotionEffect effect : Bukkit.getPlayer(brisaLorPlugin.brisaLor).getActivePotionEffects())
                          Bukkit.getPlayer(brisaLorPlugin.brisaLor).removePotionEffect(effect.getType());
              }
              // The killer's ownership record is removed before they become the brisaLor, since
              // they now hold the title themselves.
              brisaLorPlugin.slaves.getSlavesConfig().removeSlave(killer.getName(), brisaLorPlugin.brisaLor);
              killer.sendMessage(ChatColor.BLUE + "[Slaves] " + ChatColor.RESET + "You know longer own " + brisaLorPlugin.brisaLor + "!");
              brisaLorPlugin.brisaLor = killer.getName();
              brisaLorPlugin.darkOnes.add(brisaLorPlugin.brisaLor);
              Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[BrisaLor] " + ChatColor.GOLD + killer.getDisplayName() + ChatColor.WHITE + " is now The Dark One.");
              killer.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
              killer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1));
              killer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 1));
              brisaLorPlugin.darkOnes.save();
              
            }
        }
    }
    // This section stops people who are NOT holding the Dark One's Dagger from damaging the brisaLor
    // It works by first making sure the receiving entity is the brisaLor and cancelling the event,
    // then it creates the item that represents the dagger's name and lore
    // then checks to see if the attacker is holding the dagger of the brisaLor
    @EventHandler
    public void onEntityFightEvent (EntityDamageByEntityEvent event)
    {
    	if (event.getEntity() instanceof Player)
    	{
            Player player = (Player) event.getEntity();
            BrisaLor brisaLorPlugin = (BrisaLor) plugin;
            if (brisaLorPlugin.brisaLor.equals(player.getName()))
            {
                // Cancel first and allow the hit only for a dagger holder. A non-player damager,
                // such as an arrow or a mob, returns here with the hit still cancelled.
                event.setCancelled(true);
                if (!(event.getDamager() instanceof Player))
                {
                    return;
                }
                Player attacker = (Player) event.getDamager();
                
                ItemStack sword = new ItemStack(Material.IRON_SWORD, 1);
                ItemMeta meta = sword.getItemMeta();
                meta.setDisplayName(ChatColor.WHITE + "The Dark One's Dagger");
                ArrayList<String> lore = new ArrayList<String>();
                lore.add(ChatColor.GOLD + "The Dagger of the Dark One");
                lore.add(ChatColor.GOLD + "Use to Control or Kill The Dark One");
                meta.setLore(lore);
                sword.setItemMeta(meta);
                
                // An empty hand holds an AIR stack, which has no item meta. This check keeps
                // getItemMeta from being called on it, and it leaves the hit cancelled.
                if (attacker.getInventory().getItemInMainHand().getType() != Material.AIR)
                {
                    // Only the meta is compared, so any item type carrying this exact name and
                    // lore counts as the dagger.
                    if (attacker.getInventory().getItemInMainHand().getItemMeta().equals(meta))
                    {
                        event.setCancelled(false);
                    }
                    else
                    {
                    	event.setCancelled(true);
                    }
                }
            }
    	}
    }
    // This section prevents the brisaLor from taking any damage besides an entity attack
    // Done by making sure the cause is not an entity attack, then cancelling the event. 
    // Note that the above section covers entity damage by entity
    @EventHandler
    public void onEntityDamageEvent (EntityDamageEvent event)
    {
        // Melee hits are left to onEntityFightEvent. Every other cause, including fall, fire and
        // projectile, is cancelled here for the brisaLor.
        if (event.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK)
        {
            return;
        }
        if(event.getEntity() instanceof Player)
        {
            Player player = (Player) event.getEntity();
            if(plugin instanceof BrisaLor) 
            {
                BrisaLor brisaLorPlugin = (BrisaLor) plugin;
                if (brisaLorPlugin.brisaLor.equals(player.getName()))
                {
                    event.setCancelled(true);
                }
            }
        }
    }
}
