/*
 * Drives the seasonal visuals: a repeating task that puts snow particles above players, a helper
 * that turns a block to ice, and a bell sound. The snow task is held in a field between
 * startSnowEffect and stopSnowEffect so it can be cancelled; snow and ice each check their own
 * config switch, while the sound plays whenever asked, as on player join.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;
import com.cryptomorin.xseries.XSound;
import com.cryptomorin.xseries.particles.XParticle;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EffectManager {
    private final CalroNixSystem plugin;
    private BukkitRunnable snowTask;
    
    public EffectManager(CalroNixSystem plugin) {
        this.plugin = plugin;
    }
    
    public void startSnowEffect() {
        if (!plugin.getConfigManager().isSnowEnabled()) return;
        
        snowTask = new BukkitRunnable() {
            @Override
            public void run() {
                // Simular efecto de nieve
                for (World world : Bukkit.getWorlds()) {
                    for (Player player : world.getPlayers()) {
                        if (player.getLocation().getBlockY() > 60) { // Solo partículas altas
                            // The particle is looked up by name through XSeries; if the running
                            // server has no such particle the Optional is empty and nothing
                            // spawns.
                            XParticle.of("SNOW_SHOVEL").ifPresent(snow -> {
                                world.spawnParticle(
                                    snow.get(),
                                    player.getLocation().add(0, 2, 0),
                                    5, 0.5, 0.5, 0.5, 0.1
                                );
                            });
                        }
                    }
                }
            }
        };
        
        // No delay, then every 100 ticks, about five seconds at 20 ticks a second.
        snowTask.runTaskTimer(plugin, 0, 100L);
    }
    
    public void stopSnowEffect() {
        if (snowTask != null) {
            snowTask.cancel();
            snowTask = null;
        }
    }
    
    public void applyIceEffect(Block block) {
        if (!plugin.getConfigManager().isIceEnabled()) return;
        block.setType(Material.ICE);
    }
    
    public void playAmbience(Player player) {
        XSound.of("BLOCK_NOTE_BLOCK_BELL").ifPresent(sound -> player.playSound(player.getLocation(), sound.get(), 1.0f, 1.0f));
    }
}
