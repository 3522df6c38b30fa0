// Stand-in for the Minecraft server API's vector, not shipped: three coordinates.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

public class Vector
{
    private double x;
    private double y;
    private double z;

    // a vector of these coordinates
    public Vector(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // add another vector to this one and return it
    public Vector add(Vector other)
    {
        x += other.x;
        y += other.y;
        z += other.z;
        return this;
    }

    // scale this vector and return it
    public Vector multiply(double factor)
    {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    // set the y coordinate and return this vector
    public Vector setY(double newY)
    {
        y = newY;
        return this;
    }

    // this point in world, facing yaw 0, pitch 0
    public Location toLocation(World world)
    {
        return new Location(world, x, y, z);
    }
}
