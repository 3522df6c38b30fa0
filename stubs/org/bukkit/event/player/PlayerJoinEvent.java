// Stand-in for the Minecraft server API, not shipped: a player has come online.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent
{
    // player has come online
    public PlayerJoinEvent(Player player)
    {
        super(player);
    }
}
