// Stand-in for the Minecraft server API, not shipped: a player switches the slot held in hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent
{
    private final int previousSlot;
    private final int newSlot;

    // player switches from one slot to another
    public PlayerItemHeldEvent(Player player, int previousSlot, int newSlot)
    {
        super(player);
        this.previousSlot = previousSlot;
        this.newSlot = newSlot;
    }

    // the slot held before
    public int getPreviousSlot()
    {
        return previousSlot;
    }

    // the slot held now
    public int getNewSlot()
    {
        return newSlot;
    }
}
