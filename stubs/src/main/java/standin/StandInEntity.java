// Stand-in for an entity of the Minecraft server: it stays in its world until removed.
package standin;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class StandInEntity implements LivingEntity, EntityEquipment {
    private final StandInWorld world;
    private final EntityType type;
    private final UUID id;
    /** Where the entity stands; a test moves a player by setting it. */
    public Location location;
    private String customName;

    StandInEntity(StandInWorld world, EntityType type, Location location, UUID id) {
        this.world = world;
        this.type = type;
        this.location = location;
        this.id = id;
        world.entities.add(this);
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return world;
    }

    public UUID getUniqueId() {
        return id;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
        StandInServer.show("Named " + this);
    }

    /** The printout always shows the name. */
    public void setCustomNameVisible(boolean flag) {
    }

    public void remove() {
        world.entities.remove(this);
        StandInServer.show("Removed " + this);
    }

    /** Only players read messages. */
    public void sendMessage(String message) {
    }

    public boolean hasPermission(String name) {
        return false;
    }

    public EntityEquipment getEquipment() {
        return this;
    }

    public void setHelmet(ItemStack helmet) {
        StandInServer.show(this + " wears " + helmet);
    }

    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
        EntityType projectileType = EntityType.valueOf(projectile.getSimpleName().toUpperCase());
        // In this stub no shooter or velocity is set, so the projectile only appears 1.5 blocks
        // above the feet; Bukkit sets both.
        return projectile.cast(world.spawnEntity(getLocation().add(0, 1.5, 0), projectileType));
    }

    public String toString() {
        return type + (customName != null ? " '" + customName + "'" : "") + " at " + location;
    }

    static final class Villager extends StandInEntity implements org.bukkit.entity.Villager {
        Villager(StandInWorld world, Location location) {
            super(world, EntityType.VILLAGER, location, UUID.randomUUID());
        }
    }

    static final class Snowball extends StandInEntity implements org.bukkit.entity.Snowball {
        Snowball(StandInWorld world, Location location) {
            super(world, EntityType.SNOWBALL, location, UUID.randomUUID());
        }
    }
}
