// Stand-in for the Minecraft server API's entity types, not shipped: those the plug-in meets.
package org.bukkit.entity;

public enum EntityType
{
    DROPPED_ITEM, PLAYER
}
