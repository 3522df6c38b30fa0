// Stand-in for a Minecraft item stack, not shipped: a type, an amount and a name with lore.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    // amount items of type, with no name or lore
    public ItemStack(Material type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }

    // the items' type
    public Material getType()
    {
        return type;
    }

    // a copy of the name and lore
    public ItemMeta getItemMeta()
    {
        return meta.clone();
    }

    // store a copy of the name and lore
    public boolean setItemMeta(ItemMeta meta)
    {
        this.meta = meta.clone();
        return true;
    }

    // the same type, amount, name and lore
    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof ItemStack))
        {
            return false;
        }
        ItemStack that = (ItemStack) other;
        return type == that.type && amount == that.amount && meta.equals(that.meta);
    }

    // a hash that agrees with equals
    @Override
    public int hashCode()
    {
        return Objects.hash(type, amount, meta);
    }
}
