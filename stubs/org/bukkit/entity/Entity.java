// Stand-in for a Minecraft entity, not shipped: where it is, how it moves, and whether it can be hurt.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity
{
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean invulnerable;
    private int fireTicks;

    // an entity of type at location
    public Entity(EntityType type, Location location)
    {
        this.type = type;
        this.location = location.clone();
    }

    // the entity's type
    public EntityType getType()
    {
        return type;
    }

    // a copy of where the entity is
    public Location getLocation()
    {
        return location.clone();
    }

    // move the entity to another place
    public boolean teleport(Location to)
    {
        location = to.clone();
        return true;
    }

    // the world the entity is in
    public World getWorld()
    {
        return location.getWorld();
    }

    // the entity's velocity
    public Vector getVelocity()
    {
        return velocity;
    }

    // change the entity's velocity
    public void setVelocity(Vector velocity)
    {
        this.velocity = velocity;
    }

    // whether the entity can be hurt
    public boolean isInvulnerable()
    {
        return invulnerable;
    }

    // make the entity unable, or able, to be hurt
    public void setInvulnerable(boolean invulnerable)
    {
        this.invulnerable = invulnerable;
    }

    // set the entity burning for ticks
    public void setFireTicks(int ticks)
    {
        fireTicks = ticks;
    }

    // take the entity out of its world
    public void remove()
    {
        getWorld().getEntities().remove(this);
    }
}
