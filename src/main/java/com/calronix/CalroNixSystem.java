/*
 * Entry point for the plugin. On enable it writes the default config if absent, builds the config
 * manager and then each feature manager, passing itself so they can reach one another through the
 * Lombok getters. It then loads Santa's player data, registers the christmas command and two event
 * listeners, and starts the scheduler. On disable it stops that scheduler and saves player data.
 * The command and GUIs call these getters at click or command time, so every field is set before
 * any player input arrives.
 */
package com.calronix;

import com.calronix.commands.ChristmasCommand;
import com.calronix.inventory.gui.GUIListener;
import com.calronix.inventory.gui.GUIManager;
import com.calronix.listeners.PlayerListener;
import com.calronix.managers.ConfigManager;
import com.calronix.managers.EffectManager;
import com.calronix.managers.GiftManager;
import com.calronix.managers.LeaderboardManager;
import com.calronix.managers.MinigameManager;
import com.calronix.managers.MobManager;
import com.calronix.managers.SantaManager;
import com.calronix.managers.SchedulerManager;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds one instance of each manager for the plugin's lifetime; nothing replaces them after
 * onEnable.
 */
public class CalroNixSystem extends JavaPlugin {

    /**
     * Getters generated by Lombok are the only way other classes reach these managers.
     */
    @Getter
    private ConfigManager configManager;
    @Getter
    private SantaManager santaManager;
    @Getter
    private GiftManager giftManager;
    @Getter
    private EffectManager effectManager;
    @Getter
    private LeaderboardManager leaderboardManager;
    @Getter
    private MobManager mobManager;
    @Getter
    private MinigameManager minigameManager;
    @Getter
    private SchedulerManager schedulerManager;
    @Getter
    private GUIManager guiManager;

    @Override
    public void onEnable() {
        // Initialize config
        saveDefaultConfig();
        // Built right after saveDefaultConfig, so config.yml already exists in the data folder
        // when this manager is created.
        configManager = new ConfigManager(this);

        // Initialize managers
        santaManager = new SantaManager(this);
        giftManager = new GiftManager(this);
        effectManager = new EffectManager(this);
        leaderboardManager = new LeaderboardManager(this);
        mobManager = new MobManager(this);
        minigameManager = new MinigameManager(this);
        schedulerManager = new SchedulerManager(this);
        guiManager = new GUIManager();
        // Runs only after every manager field is assigned, so the loading code can use any getter.
        santaManager.loadPlayerData();

        // Register commands
        getCommand("christmas").setExecutor(new ChristmasCommand(this));

        // Register listeners
        // The listener gets the same GUIManager instance that ChristmasCommand reaches through
        // getGuiManager.
        Bukkit.getPluginManager().registerEvents(new GUIListener(guiManager), this);
        Bukkit.getPluginManager().registerEvents(new PlayerListener(this), this);

        // Start schedulers
        schedulerManager.startScheduler();

        getLogger().info("Ultimate Christmas System enabled!");
    }

    @Override
    public void onDisable() {
        // Halts the repeating work started in onEnable before player data is written out.
        schedulerManager.stopScheduler();
        santaManager.savePlayerData();
        getLogger().info("Ultimate Christmas System disabled!");
    }
}
