// Stand-in for the Minecraft server API's potion effect types, not shipped: those the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType
{
    NIGHT_VISION, SPEED, INCREASE_DAMAGE
}
