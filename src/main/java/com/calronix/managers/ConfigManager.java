/*
 * Gives the other managers typed reads of the event settings from the plugin's FileConfiguration,
 * each with a fallback for a missing key. Every getter reads the configuration afresh, so edits to
 * it show up on the next call; only christmas.enabled is ever written, and that write is saved to
 * disk at once.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;

import lombok.Getter;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {
    private final CalroNixSystem plugin;
    @Getter
    private final FileConfiguration config;
    
    public ConfigManager(CalroNixSystem plugin) {
        this.plugin = plugin;
        this.config = plugin.getConfig();
    }
    
    public boolean isChristmasEnabled() {
        return config.getBoolean("christmas.enabled", false);
    }
    
    public void setChristmasEnabled(boolean enabled) {
        config.set("christmas.enabled", enabled);
        plugin.saveConfig();
    }
    
    public String getSantaName() {
        return config.getString("santa.name", "Santa Claus");
    }
    
    public int getGiftCooldownHours() {
        return config.getInt("gifts.cooldown-hours", 24);
    }
    
    public boolean isSnowEnabled() {
        return config.getBoolean("effects.snow-enabled", true);
    }
    
    public boolean isIceEnabled() {
        return config.getBoolean("effects.ice-enabled", true);
    }
    
    public int getLeaderboardSize() {
        return config.getInt("leaderboard.size", 10);
    }
    
    public boolean isMobsEnabled() {
        return config.getBoolean("mobs.enabled", true);
    }
    
    public boolean isMinigamesEnabled() {
        return config.getBoolean("minigames.enabled", true);
    }
    
    public String getStartDate() {
        // Kept as MM-dd text because the scheduler compares it as a string, so each part needs two
        // digits, e.g. 12-01 rather than 12-1.
        return config.getString("scheduler.start-date", "12-01");
    }
    
    public String getEndDate() {
        return config.getString("scheduler.end-date", "12-31");
    }
}
