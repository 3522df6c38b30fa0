// Stand-in for the Minecraft server API, not shipped: a player has broken a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent extends BlockEvent
{
    // player has broken block
    public BlockBreakEvent(Block block, Player player)
    {
        super(block, player);
    }
}
