// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public double distance(Location other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    public Location clone() {
        return new Location(world, x, y, z);
    }

    /**
     * This stub prints just (x, y, z), unlike Bukkit's Location, which also prints world, pitch
     * and yaw.
     */
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
