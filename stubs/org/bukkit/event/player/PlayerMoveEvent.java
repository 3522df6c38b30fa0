// Stand-in for the Minecraft server API, not shipped: a player has moved from one place to another.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent
{
    private final Location from;
    private final Location to;

    // player has moved from one place to another
    public PlayerMoveEvent(Player player, Location from, Location to)
    {
        super(player);
        this.from = from;
        this.to = to;
    }

    // where the player was
    public Location getFrom()
    {
        return from;
    }

    // where the player is now
    public Location getTo()
    {
        return to;
    }
}
