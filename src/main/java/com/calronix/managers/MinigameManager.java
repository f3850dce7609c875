/*
 * Starts and ends the festive minigames with player messages. Only startSnowballFight checks
 * minigames.enabled, and it throws one snowball from the starter; startGiftHunt and endMinigame
 * only send a message, and no state is kept between calls.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;

import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;

public class MinigameManager {
    private final CalroNixSystem plugin;
    
    public MinigameManager(CalroNixSystem plugin) {
        this.plugin = plugin;
    }
    
    public void startSnowballFight(Player starter) {
        if (!plugin.getConfigManager().isMinigamesEnabled()) return;
        
        // Lógica de snowball fight
        starter.launchProjectile(Snowball.class);
        starter.sendMessage("Snowball fight started!");
    }
    
    public void startGiftHunt(Player starter) {
        // Lógica de búsqueda de regalos
        starter.sendMessage("Find the hidden Christmas gifts!");
    }
    
    public void endMinigame(Player player) {
        player.sendMessage("The minigame has ended!");
    }
}
