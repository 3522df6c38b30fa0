// Stand-in for the Minecraft server API, not shipped: static calls over the one running Server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
    private static Server server;

    // make this the server that the static calls go to
    public static void setServer(Server running)
    {
        server = running;
    }

    // the running server
    public static Server getServer()
    {
        return server;
    }

    // the online player with the shortest name that starts with name, ignoring case, else null
    public static Player getPlayer(String name)
    {
        return server.getPlayer(name);
    }

    // the online player whose name matches, ignoring case, else null
    public static Player getPlayerExact(String name)
    {
        return server.getPlayerExact(name);
    }

    // the world with this name, else null
    public static World getWorld(String name)
    {
        return server.getWorld(name);
    }

    // the server's plug-in manager
    public static PluginManager getPluginManager()
    {
        return server.getPluginManager();
    }

    // send a message to everyone, printed once on the console
    public static void broadcastMessage(String message)
    {
        server.broadcastMessage(message);
    }
}
