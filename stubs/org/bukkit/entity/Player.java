// Stand-in for a Minecraft player, not shipped: a named living entity with an inventory, who can
// run commands; an op has every permission, other players none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender
{
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();

    // a player named name at location
    public Player(String name, boolean op, Location location)
    {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.op = op;
    }

    // the player's name
    public String getName()
    {
        return name;
    }

    // the name shown in chat
    public String getDisplayName()
    {
        return name;
    }

    // whether the player is on the server
    public boolean isOnline()
    {
        return Bukkit.getServer().getOnlinePlayers().contains(this);
    }

    // an op has every permission, other players none
    public boolean hasPermission(String permission)
    {
        return op;
    }

    // show the player a message, printed with the player's name
    public void sendMessage(String message)
    {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    // the player's inventory
    public PlayerInventory getInventory()
    {
        return inventory;
    }

    // where the player's eyes are
    public Location getEyeLocation()
    {
        return getLocation().add(0, 1.62, 0);
    }
}
