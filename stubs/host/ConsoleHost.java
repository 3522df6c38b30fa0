// Console host, not shipped: does the Minecraft server's part for trying the plug-in. It loads the
// Slaves stand-in and the plug-in that plugin.yml names, then turns typed lines into player actions,
// commands and events; the README lists the lines.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.number1_Master.Slaves.Slaves;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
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
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost
{
    private final Server server;
    private final World world;
    private final JavaPlugin plugin;
    private final Map<String, String> commands = new HashMap<String, String>();

    // start a server in folder with the world "world", the Slaves stand-in and the plug-in
    public ConsoleHost(File folder, PrintStream out) throws Exception
    {
        server = new Server(folder, out);
        Bukkit.setServer(server);
        world = server.createWorld("world");
        Slaves slaves = new Slaves();
        slaves.init(server, "Slaves");
        server.getPluginManager().enablePlugin(slaves);
        Map<String, Object> description;
        try (InputStream in = ConsoleHost.class.getResourceAsStream("/plugin.yml"))
        {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
        {
            commands.put(name.toString().toLowerCase(), name.toString());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, (String) description.get("name"));
        server.getPluginManager().enablePlugin(plugin);
    }

    // run the host on the lines typed on standard input, in the working folder
    public static void main(String[] args) throws Exception
    {
        ConsoleHost host = new ConsoleHost(new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        boolean running = true;
        while (running && (line = in.readLine()) != null)
        {
            try
            {
                running = host.run(line);
            }
            catch (RuntimeException e)
            {
                e.printStackTrace(System.out);
            }
        }
        if (running)
        {
            host.run("stop");
        }
    }

    // carry out one typed line; false once the server has stopped
    public boolean run(String line)
    {
        String[] words = line.trim().split("\\s+");
        if (line.trim().isEmpty() || words[0].startsWith("#"))
        {
            return true;
        }
        switch (words[0])
        {
            case "stop":
                server.getPluginManager().disablePlugins();
                return false;
            case "wait":
                server.getScheduler().advance(Long.parseLong(words[1]));
                return true;
            case "join":
                Player joined = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0.5, 64, 0.5));
                server.getOnlinePlayers().add(joined);
                world.getEntities().add(joined);
                cancelled(new PlayerJoinEvent(joined));
                return true;
            case "show":
                show(Bukkit.getPlayer(words[1]));
                return true;
            case "items":
                for (Entity entity : world.getEntities())
                {
                    if (entity instanceof Item)
                    {
                        server.print("item at " + where(entity.getLocation()) + " " + describe(((Item) entity).getItemStack())
                            + (entity.isInvulnerable() ? " invulnerable" : ""));
                    }
                }
                return true;
            case "block":
                server.print(blockAt(words, 1).getType().toString());
                return true;
            default:
                CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : Bukkit.getPlayer(words[0]);
                if (sender == null)
                {
                    server.print("No player named " + words[0] + " is online.");
                }
                else if (words[1].startsWith("/"))
                {
                    command(sender, words);
                }
                else
                {
                    act((Player) sender, words);
                }
                return true;
        }
    }

    // run a command that plugin.yml declares, in any case
    private void command(CommandSender sender, String[] words)
    {
        String label = words[1].substring(1);
        String declared = commands.get(label.toLowerCase());
        if (declared == null)
        {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        // The command goes straight to onCommand. Its return value is ignored, and no permission
        // from plugin.yml is checked, unlike on a Bukkit server, which checks the command's
        // permission and sends the usage text when onCommand returns false.
        plugin.onCommand(sender, new Command(declared), label, Arrays.copyOfRange(words, 2, words.length));
    }

    // carry out a player's action and hand its event to the listeners
    private void act(Player player, String[] words)
    {
        PlayerInventory inventory = player.getInventory();
        switch (words[1])
        {
            case "move":
                Location from = player.getLocation();
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                    words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch()));
                // The player is moved before the event is handed on, and a cancelled
                // PlayerMoveEvent is ignored here, unlike on a Bukkit server, where cancelling it
                // puts the player back at the from location.
                cancelled(new PlayerMoveEvent(player, from, player.getLocation()));
                break;
            case "place":
                Block placed = blockAt(words, 3);
                placed.setType(Material.valueOf(words[2].toUpperCase()));
                // The block is set before the event, and a cancelled BlockPlaceEvent leaves it in
                // place here, unlike on a Bukkit server, which reverts a cancelled placement.
                cancelled(new BlockPlaceEvent(placed, player));
                break;
            case "break":
                Block broken = blockAt(words, 2);
                if (!cancelled(new BlockBreakEvent(broken, player)))
                {
                    broken.setType(Material.AIR);
                }
                break;
            case "give":
                inventory.addItem(new ItemStack(Material.valueOf(words[2].toUpperCase()), 1));
                break;
            case "hold":
                // The held slot changes even when a listener cancels the PlayerItemHeldEvent,
                // unlike on a Bukkit server, where cancelling it keeps the old slot.
                cancelled(new PlayerItemHeldEvent(player, inventory.getHeldItemSlot(), Integer.parseInt(words[2])));
                inventory.setHeldItemSlot(Integer.parseInt(words[2]));
                break;
            case "drop":
                int slot = Integer.parseInt(words[2]);
                ItemStack stack = inventory.getItem(slot);
                if (stack != null)
                {
                    inventory.setItem(slot, null);
                    Item drop = world.dropItem(player.getEyeLocation(), stack);
                    if (cancelled(new PlayerDropItemEvent(player, drop)))
                    {
                        drop.remove();
                        inventory.setItem(slot, stack);
                    }
                }
                break;
            case "pickup":
                for (Entity near : world.getNearbyEntities(player.getLocation(), 2, 2, 2))
                {
                    if (near instanceof Item && !cancelled(new PlayerPickupItemEvent(player, (Item) near)))
                    {
                        inventory.addItem(((Item) near).getItemStack());
                        near.remove();
                    }
                }
                break;
            case "hit":
                Player other = Bukkit.getPlayer(words[2]);
                hurt(other, new EntityDamageByEntityEvent(player, other, EntityDamageEvent.DamageCause.ENTITY_ATTACK,
                    words.length > 3 ? Double.parseDouble(words[3]) : 6), player);
                break;
            case "hurt":
                hurt(player, new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2].toUpperCase()),
                    words.length > 3 ? Double.parseDouble(words[3]) : 6), null);
                break;
            default:
                server.print("Unknown action: " + words[1]);
        }
    }

    // hand on a damage event; unless it is cancelled the victim loses health, and dies at none
    private void hurt(Player victim, EntityDamageEvent event, Player attacker)
    {
        if (!cancelled(event))
        {
            victim.damage(event.getDamage(), attacker);
            if (victim.getHealth() == 0)
            {
                // Death hands on a plain EntityDeathEvent with no drops and does not respawn the
                // player, where a Bukkit server fires a PlayerDeathEvent for a player.
                cancelled(new EntityDeathEvent(victim));
            }
        }
    }

    // hand the event to the listeners and tell whether one cancelled it
    private boolean cancelled(Event event)
    {
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    // the block at the three coordinates that start at words[first]
    private Block blockAt(String[] words, int first)
    {
        return world.getBlockAt(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
    }

    // print a player's place, health, effects and inventory
    private void show(Player player)
    {
        server.print(player.getName() + " at " + where(player.getLocation()) + ", health " + player.getHealth());
        for (PotionEffect effect : player.getActivePotionEffects())
        {
            server.print("  effect " + effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier());
        }
        for (int slot = 0; slot < 36; slot++)
        {
            if (player.getInventory().getItem(slot) != null)
            {
                server.print("  slot " + slot + " " + describe(player.getInventory().getItem(slot)));
            }
        }
    }

    // a location as x y z
    private static String where(Location location)
    {
        return location.getX() + " " + location.getY() + " " + location.getZ();
    }

    // a stack's type, display name and lore
    private static String describe(ItemStack stack)
    {
        ItemMeta meta = stack.getItemMeta();
        return stack.getType() + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
            + (meta.getLore() == null ? "" : " " + meta.getLore());
    }
}
