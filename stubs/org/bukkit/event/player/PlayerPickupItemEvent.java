// Stand-in for the Minecraft server API, not shipped: a player is about to pick up an item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent
{
    private final Item item;

    // player is about to pick up item
    public PlayerPickupItemEvent(Player player, Item item)
    {
        super(player);
        this.item = item;
    }

    // the item lying in the world
    public Item getItem()
    {
        return item;
    }
}
