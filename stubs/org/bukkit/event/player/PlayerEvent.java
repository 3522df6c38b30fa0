// Stand-in for the Minecraft server API, not shipped: an event about one player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event
{
    private final Player player;

    // an event about player
    public PlayerEvent(Player player)
    {
        this.player = player;
    }

    // the player
    public Player getPlayer()
    {
        return player;
    }
}
