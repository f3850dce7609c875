package com.calronix.listeners;

import com.calronix.CalroNixSystem;

import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerListener implements Listener {
    private final CalroNixSystem plugin;
    
    public PlayerListener(CalroNixSystem plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        
        // The welcome message and ambience run only while the saved christmas.enabled flag is
        // true, which the scheduler switches on and off.
        if (plugin.getConfigManager().isChristmasEnabled()) {
            // Enviar mensaje de bienvenida navideño
            player.sendMessage("§cMerry Christmas! The holiday event is active!");
            
            // Aplicar efectos navideños si es necesario
            plugin.getEffectManager().playAmbience(player);
        }
    }

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        if (event.getRightClicked() instanceof Villager) {
            Villager villager = (Villager) event.getRightClicked();
            // Santa is recognised only by the exact santa.name custom name, and any villager with
            // that name counts.
            if (plugin.getConfigManager().getSantaName().equals(villager.getCustomName())) {
                // The event fires once per hand; Santa answers the main hand only.
                if (event.getHand() == EquipmentSlot.HAND) plugin.getSantaManager().interactWithSanta(event.getPlayer());
                // Cancelling stops the vanilla villager trade screen from opening.
                event.setCancelled(true);
            }
        }
    }
}
