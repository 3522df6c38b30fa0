// Stand-in for a Minecraft player's inventory, not shipped: 36 slots and the slot held in hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory
{
    private final ItemStack[] slots = new ItemStack[36];
    private int held;

    // the stack in slot, null when it is empty
    public ItemStack getItem(int slot)
    {
        return slots[slot];
    }

    // put a stack, or null, in slot
    public void setItem(int slot, ItemStack stack)
    {
        slots[slot] = stack;
    }

    // the slot held in hand
    public int getHeldItemSlot()
    {
        return held;
    }

    // hold another slot in hand
    public void setHeldItemSlot(int slot)
    {
        held = slot;
    }

    // the stack held in hand, an AIR stack when the slot is empty
    public ItemStack getItemInMainHand()
    {
        return slots[held] == null ? new ItemStack(Material.AIR, 0) : slots[held];
    }

    // put the stack in the first empty slot
    public void addItem(ItemStack stack)
    {
        for (int slot = 0; slot < slots.length; slot++)
        {
            if (slots[slot] == null)
            {
                slots[slot] = stack;
                return;
            }
        }
    }

    // whether a slot holds a stack equal to this one
    public boolean contains(ItemStack stack)
    {
        for (ItemStack inSlot : slots)
        {
            if (stack.equals(inSlot))
            {
                return true;
            }
        }
        return false;
    }
}
