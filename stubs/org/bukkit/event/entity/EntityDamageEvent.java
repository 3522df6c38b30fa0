// Stand-in for the Minecraft server API, not shipped: an entity is about to take damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
    // what the damage comes from
    public enum DamageCause
    {
        ENTITY_ATTACK, PROJECTILE, FALL, FIRE, FIRE_TICK, LAVA, DROWNING, SUFFOCATION
    }

    private final Entity entity;
    private final DamageCause cause;
    private final double damage;

    // entity is about to take damage from cause
    public EntityDamageEvent(Entity entity, DamageCause cause, double damage)
    {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    // the entity that is hurt
    public Entity getEntity()
    {
        return entity;
    }

    // what the damage comes from
    public DamageCause getCause()
    {
        return cause;
    }

    // how much health it takes
    public double getDamage()
    {
        return damage;
    }
}
