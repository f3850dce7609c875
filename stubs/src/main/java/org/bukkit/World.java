// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.*;

public interface World {
    List<Player> getPlayers();

    List<Entity> getEntities();

    Location getSpawnLocation();

    Entity spawnEntity(Location location, EntityType type);

    void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);
}
