// Stand-in for a living Minecraft entity, not shipped: health, potion effects and who last hurt it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity
{
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private double health = 20;
    private Player killer;

    // a living entity of type at location with 20 health
    public LivingEntity(EntityType type, Location location)
    {
        super(type, location);
    }

    // the health left
    public double getHealth()
    {
        return health;
    }

    // lose health, down to 0; a player who deals it becomes the killer
    public void damage(double amount, Entity source)
    {
        health = Math.max(0, health - amount);
        if (source instanceof Player)
        {
            killer = (Player) source;
        }
    }

    // the player who last hurt this entity, else null
    public Player getKiller()
    {
        return killer;
    }

    // give an effect, in place of one of the same type
    public boolean addPotionEffect(PotionEffect effect)
    {
        effects.put(effect.getType(), effect);
        return true;
    }

    // take away the effect of this type
    public void removePotionEffect(PotionEffectType type)
    {
        effects.remove(type);
    }

    // a copy of the active effects
    public Collection<PotionEffect> getActivePotionEffects()
    {
        return new ArrayList<PotionEffect>(effects.values());
    }
}
