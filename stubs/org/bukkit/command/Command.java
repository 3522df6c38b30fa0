// Stand-in for the Minecraft server API, not shipped: a command as plugin.yml declares it.
package org.bukkit.command;

public class Command
{
    private final String name;

    // a command with its declared name
    public Command(String name)
    {
        this.name = name;
    }

    // the declared name
    public String getName()
    {
        return name;
    }
}
