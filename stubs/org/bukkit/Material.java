// Stand-in for the Minecraft server API's block and item types, not shipped: those the plug-in names, and two plain ones.
package org.bukkit;

public enum Material
{
    AIR, STONE, DIRT, GOLD_BLOCK, LEAVES, COBBLE_WALL, CARPET, FIRE, RED_ROSE, IRON_SWORD
}
