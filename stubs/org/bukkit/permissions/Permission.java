// Stand-in for the Minecraft server API, not shipped: a named permission.
package org.bukkit.permissions;

public class Permission
{
    private final String name;

    // a permission with this name
    public Permission(String name)
    {
        this.name = name;
    }

    // the permission's name
    public String getName()
    {
        return name;
    }
}
