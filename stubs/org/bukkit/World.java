// Stand-in for a Minecraft world, not shipped: blocks by whole coordinates and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World
{
    private final String name;
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    private final List<Entity> entities = new ArrayList<Entity>();

    // an empty world with this name
    public World(String name)
    {
        this.name = name;
    }

    // the world's name
    public String getName()
    {
        return name;
    }

    // the block at these coordinates, AIR until it is set
    public Block getBlockAt(int x, int y, int z)
    {
        String key = x + " " + y + " " + z;
        if (!blocks.containsKey(key))
        {
            blocks.put(key, new Block(this, x, y, z));
        }
        return blocks.get(key);
    }

    // the entities in this world
    public List<Entity> getEntities()
    {
        return entities;
    }

    // spawn the stack as an item lying at location
    public Item dropItem(Location location, ItemStack stack)
    {
        Item item = new Item(location, stack);
        entities.add(item);
        return item;
    }

    // a new collection of the entities within x, y and z of location on each axis
    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z)
    {
        List<Entity> near = new ArrayList<Entity>();
        for (Entity entity : entities)
        {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                && Math.abs(at.getZ() - location.getZ()) <= z)
            {
                near.add(entity);
            }
        }
        return near;
    }
}
