// Stand-in for the Minecraft server API, not shipped: an event about a block a player has changed.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class BlockEvent extends Event
{
    private final Block block;
    private final Player player;

    // player has changed block
    public BlockEvent(Block block, Player player)
    {
        this.block = block;
        this.player = player;
    }

    // the block
    public Block getBlock()
    {
        return block;
    }

    // the player
    public Player getPlayer()
    {
        return player;
    }
}
