// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public interface LivingEntity extends Entity {
    EntityEquipment getEquipment();

    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
