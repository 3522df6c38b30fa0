// Stand-in for a snapshot of a Minecraft block, not shipped: the type it had when taken.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState
{
    private final Block block;
    private final Material type;

    // a snapshot of block as it is now
    public BlockState(Block block)
    {
        this.block = block;
        this.type = block.getType();
    }

    // write the snapshot's type back to its block
    public boolean update(boolean force)
    {
        block.setType(type);
        return true;
    }
}
