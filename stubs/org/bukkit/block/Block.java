// Stand-in for a Minecraft block, not shipped: its place in a world and its type.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;

    // an AIR block at these coordinates of world
    public Block(World world, int x, int y, int z)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // the block's type
    public Material getType()
    {
        return type;
    }

    // change the block's type
    public void setType(Material type)
    {
        this.type = type;
    }

    // the block at these offsets from this one
    public Block getRelative(int dx, int dy, int dz)
    {
        return world.getBlockAt(x + dx, y + dy, z + dz);
    }

    // the block's corner as a location
    public Location getLocation()
    {
        return new Location(world, x, y, z);
    }

    // a snapshot of the block's type
    public BlockState getState()
    {
        return new BlockState(this);
    }
}
