// Stand-in for the Minecraft server API, not shipped: whoever runs a command, a player or the console.
package org.bukkit.command;

public interface CommandSender
{
    // show the sender a message
    void sendMessage(String message);

    // whether the sender holds this permission
    boolean hasPermission(String permission);

    // the sender's name
    String getName();
}
