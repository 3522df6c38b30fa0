// Stand-in for the Minecraft server, not shipped: its folder, worlds, online players, plug-ins,
// clock and console, with every message printed to one stream.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server
{
    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final List<Player> players = new ArrayList<Player>();
    private final CommandSender console = new CommandSender()
    {
        // print a message to the console
        public void sendMessage(String message)
        {
            print("[console] " + message);
        }

        // the console has every permission
        public boolean hasPermission(String permission)
        {
            return true;
        }

        // the console's name
        public String getName()
        {
            return "CONSOLE";
        }
    };

    // a server that keeps its files in folder and prints to out
    public Server(File folder, PrintStream out)
    {
        this.folder = folder;
        this.out = out;
    }

    // print a line without its colour codes
    public void print(String line)
    {
        out.println(line.replaceAll("\u00A7.", ""));
    }

    // the server's folder, which holds plugins/
    public File getWorldContainer()
    {
        return folder;
    }

    // make an empty world with this name
    public World createWorld(String name)
    {
        World world = new World(name);
        worlds.put(name, world);
        return world;
    }

    // the world with this name, else null
    public World getWorld(String name)
    {
        return worlds.get(name);
    }

    // the players online, in the order they joined
    public List<Player> getOnlinePlayers()
    {
        return players;
    }

    // the online player whose name matches, ignoring case, else null
    public Player getPlayerExact(String name)
    {
        for (Player player : players)
        {
            if (player.getName().equalsIgnoreCase(name))
            {
                return player;
            }
        }
        return null;
    }

    // the online player with the shortest name that starts with name, ignoring case, else null
    public Player getPlayer(String name)
    {
        Player found = null;
        for (Player player : players)
        {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())
                && (found == null || player.getName().length() < found.getName().length()))
            {
                found = player;
            }
        }
        return found;
    }

    // send a message to everyone, printed once
    public void broadcastMessage(String message)
    {
        print("[broadcast] " + message);
    }

    // the console as a command sender
    public CommandSender getConsoleSender()
    {
        return console;
    }

    // the server's plug-in manager
    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    // the server's clock and task queue
    public BukkitScheduler getScheduler()
    {
        return scheduler;
    }
}
