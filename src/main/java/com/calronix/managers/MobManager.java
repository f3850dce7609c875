/*
 * Spawns Christmas elves, zombies with a visible red name and a named leather helmet, at a
 * player's spot and remembers each one so they can all be removed together later. The list holds
 * every elf spawned since the last removeChristmasMobs, and spawning is skipped when mobs.enabled
 * is false.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MobManager {
    private final CalroNixSystem plugin;
    private final List<LivingEntity> christmasMobs = new ArrayList<>();
    
    public MobManager(CalroNixSystem plugin) {
        this.plugin = plugin;
    }
    
    public void spawnChristmasMob(Player player) {
        if (!plugin.getConfigManager().isMobsEnabled()) return;
        
        // Spawn de mob navideño (elfo, etc.)
        LivingEntity elfMob = (LivingEntity) player.getWorld().spawnEntity(player.getLocation(), EntityType.ZOMBIE);
        elfMob.setCustomName("§cChristmas Elf");
        elfMob.setCustomNameVisible(true);

        // Añadir equipo navideño
        ItemStack hat = new ItemStack(Material.LEATHER_HELMET);
        ItemMeta meta = hat.getItemMeta();
        meta.setDisplayName("§cElf Hat");
        meta.setLore(Arrays.asList("§7A festive hat for Christmas elves"));
        hat.setItemMeta(meta);

        elfMob.getEquipment().setHelmet(hat);
        // Tracking the entity here is what lets removeChristmasMobs find it; an elf spawned
        // without this line would outlive the event.
        christmasMobs.add(elfMob);
    }
    
    public void removeChristmasMobs() {
        christmasMobs.forEach(LivingEntity::remove);
        christmasMobs.clear();
    }
}
