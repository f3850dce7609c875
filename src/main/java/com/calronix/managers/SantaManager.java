/*
 * Owns the Santa villager and the per-player event data. spawnSanta puts one villager at the first
 * world's spawn, named with santa.name, the name PlayerListener matches to route clicks to
 * interactWithSanta. Player data lives in a map filled from playerdata.yml, created on demand by
 * getPlayerData, shared by reference with the gift and leaderboard managers, and written back by
 * savePlayerData.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;
import com.calronix.data.PlayerChristmasData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class SantaManager {
    private final CalroNixSystem plugin;
    /**
     * Kept in memory between loadPlayerData and savePlayerData, in a plain HashMap, so it must be
     * used from the server thread.
     */
    private final Map<UUID, PlayerChristmasData> playerData;
    private Villager santaNPC;
    
    public SantaManager(CalroNixSystem plugin) {
        this.plugin = plugin;
        this.playerData = new HashMap<>();
    }
    
    public void spawnSanta() {
        // The null check leaves a single Santa across repeated calls; despawnSanta clears the
        // field so a later call spawns again.
        if (santaNPC != null) return;
        World world = Bukkit.getWorlds().get(0);
        santaNPC = (Villager) world.spawnEntity(world.getSpawnLocation(), EntityType.VILLAGER);
        santaNPC.setCustomName(plugin.getConfigManager().getSantaName());
        santaNPC.setCustomNameVisible(true);
    }
    
    public void despawnSanta() {
        if (santaNPC != null) {
            santaNPC.remove();
            santaNPC = null;
        }
    }
    
    public void interactWithSanta(Player player) {
        // Lógica de interacción con Santa
        player.sendMessage("Ho ho ho! Merry Christmas!");
    }
    
    public PlayerChristmasData getPlayerData(UUID uuid) {
        // Never returns null: an unknown UUID gets a fresh record stored at once, so it also shows
        // on the leaderboard and gets saved.
        return playerData.computeIfAbsent(uuid, k -> new PlayerChristmasData());
    }
    
    public Map<UUID, PlayerChristmasData> getPlayerDataMap() {
        // Returns the live map, not a copy, so changes made through it reach savePlayerData.
        return playerData;
    }
    
    /**
     * Writes playerdata.yml in the data folder, one section per player UUID.
     */
    public void savePlayerData() {
        YamlConfiguration yaml = new YamlConfiguration();
        playerData.forEach((uuid, data) -> {
            yaml.set(uuid + ".score", data.getScore());
            yaml.set(uuid + ".last-gift-claim", data.getLastGiftClaim());
            yaml.set(uuid + ".gifts-received", data.getGiftsReceived());
            yaml.set(uuid + ".completed-quest", data.isHasCompletedQuest());
        });
        try {
            yaml.save(new File(plugin.getDataFolder(), "playerdata.yml"));
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save player data: " + e.getMessage());
        }
    }
    
    public void loadPlayerData() {
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "playerdata.yml"));
        // Each top-level key must be a UUID string or UUID.fromString throws
        // IllegalArgumentException; values merge into records already in memory, and missing
        // fields fall back to zero or false.
        for (String uuid : yaml.getKeys(false)) {
            PlayerChristmasData data = getPlayerData(UUID.fromString(uuid));
            data.setScore(yaml.getInt(uuid + ".score", 0));
            data.setLastGiftClaim(yaml.getLong(uuid + ".last-gift-claim", 0));
            data.setGiftsReceived(yaml.getInt(uuid + ".gifts-received", 0));
            data.setHasCompletedQuest(yaml.getBoolean(uuid + ".completed-quest", false));
        }
    }
}
