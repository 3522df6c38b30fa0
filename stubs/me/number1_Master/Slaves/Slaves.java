// Stand-in for the Slaves plug-in, not shipped: a plug-in named Slaves that keeps who owns whom.
package me.number1_Master.Slaves;

import org.bukkit.plugin.java.JavaPlugin;

public class Slaves extends JavaPlugin
{
    private final SlavesConfig config = new SlavesConfig();

    // the record of who owns whom
    public SlavesConfig getSlavesConfig()
    {
        return config;
    }
}
