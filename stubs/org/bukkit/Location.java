// Stand-in for a Minecraft location, not shipped: a world, a point and the way it faces.
package org.bukkit;

import java.util.Objects;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location
{
    private final World world;
    private double x;
    private double y;
    private double z;
    private final float yaw;
    private final float pitch;

    // a point in world facing yaw 0, pitch 0
    public Location(World world, double x, double y, double z)
    {
        this(world, x, y, z, 0, 0);
    }

    // a point in world facing yaw and pitch, in degrees
    public Location(World world, double x, double y, double z, float yaw, float pitch)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // the world of this location
    public World getWorld()
    {
        return world;
    }

    // the x coordinate
    public double getX()
    {
        return x;
    }

    // the y coordinate
    public double getY()
    {
        return y;
    }

    // the z coordinate
    public double getZ()
    {
        return z;
    }

    // the turn around the vertical axis, in degrees
    public float getYaw()
    {
        return yaw;
    }

    // the tilt up or down, in degrees
    public float getPitch()
    {
        return pitch;
    }

    // the whole x coordinate of the block this point is in
    public int getBlockX()
    {
        return (int) Math.floor(x);
    }

    // the whole y coordinate of the block this point is in
    public int getBlockY()
    {
        return (int) Math.floor(y);
    }

    // the whole z coordinate of the block this point is in
    public int getBlockZ()
    {
        return (int) Math.floor(z);
    }

    // the block this point is in
    public Block getBlock()
    {
        return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
    }

    // move this location by the offsets and return it
    public Location add(double dx, double dy, double dz)
    {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    // the straight-line distance to another location
    public double distance(Location other)
    {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    // this point as a vector
    public Vector toVector()
    {
        return new Vector(x, y, z);
    }

    // the unit vector this location faces: yaw 0 along +z, yaw 90 along -x, pitch 90 straight down
    public Vector getDirection()
    {
        double flat = Math.cos(Math.toRadians(pitch));
        return new Vector(-flat * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), flat * Math.cos(Math.toRadians(yaw)));
    }

    // a copy of this location
    @Override
    public Location clone()
    {
        return new Location(world, x, y, z, yaw, pitch);
    }

    // the same world, point and facing
    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof Location))
        {
            return false;
        }
        Location that = (Location) other;
        return world == that.world && x == that.x && y == that.y && z == that.z && yaw == that.yaw && pitch == that.pitch;
    }

    // a hash that agrees with equals
    @Override
    public int hashCode()
    {
        return Objects.hash(world, x, y, z, yaw, pitch);
    }
}
