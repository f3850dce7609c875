// Stand-in for the Minecraft server's one world: it holds the entities spawned in it.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;

public class StandInWorld implements World {
    final List<Entity> entities = new ArrayList<>();

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        StandInEntity entity = switch (type) {
            case VILLAGER -> new StandInEntity.Villager(this, location);
            case SNOWBALL -> new StandInEntity.Snowball(this, location);
            // Any other type gets a plain entity here, so casting it to its Bukkit type interface
            // fails, unlike on a server.
            default -> new StandInEntity(this, type, location, UUID.randomUUID());
        };
        StandInServer.show("Spawned " + entity);
        return entity;
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        StandInServer.show(count + " " + particle + " particles at " + location);
    }
}
