/*
 * Turns the Christmas event on and off by date. A timer calls checkChristmasDates each minute,
 * which compares today's MM-dd with the configured start and end dates and acts only when the
 * stored christmas.enabled flag disagrees, so enabling or disabling runs once per change, not
 * every minute.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.bukkit.scheduler.BukkitRunnable;

public class SchedulerManager {
    private final CalroNixSystem plugin;
    private BukkitRunnable schedulerTask;
    
    public SchedulerManager(CalroNixSystem plugin) {
        this.plugin = plugin;
    }
    
    public void startScheduler() {
        schedulerTask = new BukkitRunnable() {
            @Override
            public void run() {
                checkChristmasDates();
            }
        };
        
        // The zero delay runs the first check at once, so the event state is settled at startup;
        // 1200 ticks is 60 seconds at 20 ticks a second.
        schedulerTask.runTaskTimer(plugin, 0, 1200L); // Cada minuto
    }
    
    public void stopScheduler() {
        if (schedulerTask != null) {
            schedulerTask.cancel();
        }
    }
    
    private void checkChristmasDates() {
        LocalDate today = LocalDate.now();
        String currentDate = today.format(DateTimeFormatter.ofPattern("MM-dd"));
        
        String startDate = plugin.getConfigManager().getStartDate();
        String endDate = plugin.getConfigManager().getEndDate();
        
        // Plain string comparison works because both sides are zero-padded MM-dd, e.g. 12-15 falls
        // between 12-01 and 12-31; a date matches only when start is not later than end in that
        // text order.
        boolean shouldBeActive = currentDate.compareTo(startDate) >= 0 && 
                                currentDate.compareTo(endDate) <= 0;
        
        if (shouldBeActive && !plugin.getConfigManager().isChristmasEnabled()) {
            enableChristmas();
        } else if (!shouldBeActive && plugin.getConfigManager().isChristmasEnabled()) {
            disableChristmas();
        }
    }
    
    private void enableChristmas() {
        plugin.getConfigManager().setChristmasEnabled(true);
        plugin.getSantaManager().spawnSanta();
        plugin.getEffectManager().startSnowEffect();
        plugin.getLogger().info("Christmas event automatically enabled!");
    }
    
    private void disableChristmas() {
        plugin.getConfigManager().setChristmasEnabled(false);
        plugin.getSantaManager().despawnSanta();
        plugin.getEffectManager().stopSnowEffect();
        plugin.getLogger().info("Christmas event automatically disabled!");
    }
}
