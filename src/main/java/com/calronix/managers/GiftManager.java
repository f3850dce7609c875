/*
 * Hands out gifts drawn from the gifts.items list and tracks daily claims in the per-player data
 * that SantaManager keeps. canClaimGift should be checked before giveDailyGift, which gives a gift
 * and stamps the claim time without testing the cooldown itself.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;
import com.calronix.data.Gift;
import com.calronix.data.PlayerChristmasData;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;

public class GiftManager {
    private final CalroNixSystem plugin;
    private final Random random;
    
    public GiftManager(CalroNixSystem plugin) {
        this.plugin = plugin;
        this.random = new Random();
    }
    
    public void giveRandomGift(Player player) {
        List<String> items = plugin.getConfigManager().getConfig().getStringList("gifts.items");
        if (items.isEmpty()) return;

        String randomItemStr = items.get(random.nextInt(items.size()));
        // Entries are MATERIAL or MATERIAL:amount, e.g. DIAMOND:3 gives three diamonds and COAL
        // gives one; a non-numeric amount makes parseInt throw NumberFormatException.
        String[] parts = randomItemStr.split(":");
        
        String materialName = parts.length > 0 ? parts[0] : "STONE";
        int amount = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;

        // Convertir a ItemStack usando la clase Gift
        Gift gift = new Gift(materialName, materialName, amount);

        player.getInventory().addItem(gift.toItemStack());
        player.sendMessage("You received a Christmas gift!");
    }
    
    public void giveDailyGift(Player player) {
        giveRandomGift(player);
        PlayerChristmasData data = plugin.getSantaManager().getPlayerData(player.getUniqueId());
        data.setLastGiftClaim(System.currentTimeMillis());
        data.setGiftsReceived(data.getGiftsReceived() + 1);
    }
    
    /**
     * True once gifts.cooldown-hours have passed since the player's last claim.
     */
    public boolean canClaimGift(Player player) {
        long lastClaim = plugin.getSantaManager().getPlayerData(player.getUniqueId()).getLastGiftClaim();
        // A player with no claim has lastClaim 0, so the first check passes; with the default 24
        // hours the gap must reach 86,400,000 ms.
        return System.currentTimeMillis() - lastClaim >= TimeUnit.HOURS.toMillis(plugin.getConfigManager().getGiftCooldownHours());
    }
}
