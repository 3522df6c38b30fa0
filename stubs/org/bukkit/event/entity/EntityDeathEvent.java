// Stand-in for the Minecraft server API, not shipped: a living entity has died.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event
{
    private final LivingEntity entity;

    // entity has died
    public EntityDeathEvent(LivingEntity entity)
    {
        this.entity = entity;
    }

    // the entity that died
    public LivingEntity getEntity()
    {
        return entity;
    }
}
