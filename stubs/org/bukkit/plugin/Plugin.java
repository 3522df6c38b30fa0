// Stand-in for the Minecraft server API, not shipped: a plug-in the server loads by name.
package org.bukkit.plugin;

public interface Plugin
{
    // the plug-in's name
    String getName();

    // start the plug-in
    void onEnable();

    // stop the plug-in
    void onDisable();
}
