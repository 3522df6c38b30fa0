// Stand-in for the Minecraft server API, not shipped: an entity is about to be hurt by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
    private final Entity damager;

    // damager is about to hurt entity
    public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, double damage)
    {
        super(entity, cause, damage);
        this.damager = damager;
    }

    // the entity that deals the damage
    public Entity getDamager()
    {
        return damager;
    }
}
