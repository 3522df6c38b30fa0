// Stand-in for the Minecraft server API, not shipped: a player has placed a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent
{
    // player has placed block
    public BlockPlaceEvent(Block block, Player player)
    {
        super(block, player);
    }
}
