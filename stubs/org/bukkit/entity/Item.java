// Stand-in for an item lying in a Minecraft world, not shipped.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity
{
    private final ItemStack stack;

    // the stack lying at location
    public Item(Location location, ItemStack stack)
    {
        super(EntityType.DROPPED_ITEM, location);
        this.stack = stack;
    }

    // the stack this item is
    public ItemStack getItemStack()
    {
        return stack;
    }
}
