package com.calronix.managers;

import com.calronix.CalroNixSystem;
import com.calronix.data.PlayerChristmasData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class SantaManager {
    private final CalroNixSystem plugin;
    /**
     * Kept in memory only, in a plain HashMap, so it must be used from the server thread.
     */
    private final Map<UUID, PlayerChristmasData> playerData;
    private Villager santaNPC;
    
    public SantaManager(CalroNixSystem plugin) {
        this.plugin = plugin;
        this.playerData = new HashMap<>();
    }
    
    public void spawnSanta() {
        // Keeps a single Santa, so a second call while one is tracked does nothing.
        if (santaNPC != null) return;
        World world = Bukkit.getWorlds().get(0);
        santaNPC = (Villager) world.spawnEntity(world.getSpawnLocation(), EntityType.VILLAGER);
        santaNPC.setCustomName(plugin.getConfigManager().getSantaName());
        santaNPC.setCustomNameVisible(true);
    }
    
    public void despawnSanta() {
        if (santaNPC != null) {
            santaNPC.remove();
            // Clearing the reference lets spawnSanta run again.
            santaNPC = null;
        }
    }
    
    public void interactWithSanta(Player player) {
        // Lógica de interacción con Santa
        player.sendMessage("Ho ho ho! Merry Christmas!");
    }
    
    public PlayerChristmasData getPlayerData(UUID uuid) {
        // Reading also inserts a fresh entry, so any player looked up appears on the leaderboard.
        return playerData.computeIfAbsent(uuid, k -> new PlayerChristmasData());
    }
    
    public Map<UUID, PlayerChristmasData> getPlayerDataMap() {
        // Returns the live map, not a copy, so changes made through it affect this manager.
        return playerData;
    }
    
    public void savePlayerData() {
    }
    
    public void loadPlayerData() {
    }
}
