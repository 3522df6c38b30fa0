// Stand-in for the Minecraft server API, not shipped: a player has dropped an item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent
{
    private final Item drop;

    // player has dropped drop
    public PlayerDropItemEvent(Player player, Item drop)
    {
        super(player);
        this.drop = drop;
    }

    // the item lying in the world
    public Item getItemDrop()
    {
        return drop;
    }
}
