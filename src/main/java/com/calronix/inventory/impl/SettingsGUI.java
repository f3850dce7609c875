/*
 * Builds a three-row, 27-slot settings menu with four buttons in the middle row: the event toggle,
 * leaderboard, daily gift and snowball fight. decorate registers each button as an icon creator
 * plus a click consumer, then hands off to the inherited decorate. Each click action closes the
 * inventory. The toggle's icon and lore read the config flag when the icon is created, so they
 * show the state at that moment.
 */
package com.calronix.inventory.impl;

import com.calronix.CalroNixSystem;
import com.calronix.inventory.InventoryButton;
import com.calronix.inventory.InventoryGUI;
import com.cryptomorin.xseries.XMaterial;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SettingsGUI extends InventoryGUI {

    private final CalroNixSystem plugin;

    public SettingsGUI(CalroNixSystem plugin) {
        this.plugin = plugin;
    }

    @Override
    protected Inventory createInventory() {
        // A null holder gives a plain chest-style inventory; 27 is three rows of nine slots.
        return Bukkit.createInventory(null, 27, "Christmas Settings");
    }

    @Override
    public void decorate(Player player) {
        // Toggle Event
        addButton(10, new InventoryButton()
                .creator(viewer -> createItem(
                        XMaterial.matchXMaterial(plugin.getConfigManager().isChristmasEnabled() ? "GREEN_WOOL" : "RED_WOOL")
                                .map(XMaterial::parseItem).orElse(XMaterial.RED_WOOL.parseItem()),
                        "§aToggle Christmas Event",
                        Arrays.asList("§7Click to " + (plugin.getConfigManager().isChristmasEnabled() ? "disable" : "enable") + " the event")
                ))
                .consumer(event -> {
                    // Without calronix.admin the menu just closes, with no message and no change.
                    if (!event.getWhoClicked().hasPermission("calronix.admin")) {
                        event.getWhoClicked().closeInventory();
                        return;
                    }
                    // Flips whatever the config currently holds, so two clicks return it to the
                    // starting state.
                    boolean enabled = !plugin.getConfigManager().isChristmasEnabled();
                    plugin.getConfigManager().setChristmasEnabled(enabled);
                    if (enabled) {
                        plugin.getSantaManager().spawnSanta();
                        plugin.getEffectManager().startSnowEffect();
                    } else {
                        plugin.getSantaManager().despawnSanta();
                        plugin.getEffectManager().stopSnowEffect();
                    }
                    // Closed before the message is sent, so the result appears in chat after the
                    // menu is gone.
                    event.getWhoClicked().closeInventory();
                    event.getWhoClicked().sendMessage("Christmas event " + (enabled ? "enabled" : "disabled") + "!");
                }));

        // Leaderboard
        addButton(12, new InventoryButton()
                .creator(viewer -> createItem(
                        XMaterial.matchXMaterial("BOOK").map(XMaterial::parseItem).orElse(new ItemStack(Material.BOOK)),
                        "§bView Leaderboard",
                        Arrays.asList("§7Click to view top players")
                ))
                .consumer(event -> {
                    // getWhoClicked returns a HumanEntity, so it is cast to Player to match
                    // displayLeaderboard.
                    plugin.getLeaderboardManager().displayLeaderboard((Player) event.getWhoClicked());
                    event.getWhoClicked().closeInventory();
                }));

        // Daily Gift
        addButton(14, new InventoryButton()
                .creator(viewer -> createItem(
                        XMaterial.matchXMaterial("CHEST").map(XMaterial::parseItem).orElse(new ItemStack(Material.CHEST)),
                        "§eClaim Daily Gift",
                        Arrays.asList("§7Click to claim your daily gift")
                ))
                .consumer(event -> {
                    // Same check-then-give steps as the gift subcommand, but the refusal here is
                    // coloured red.
                    if (plugin.getGiftManager().canClaimGift((Player) event.getWhoClicked())) {
                        plugin.getGiftManager().giveDailyGift((Player) event.getWhoClicked());
                    } else {
                        event.getWhoClicked().sendMessage("§cYou can't claim another gift yet!");
                    }
                    event.getWhoClicked().closeInventory();
                }));

        // Minigame
        addButton(16, new InventoryButton()
                .creator(viewer -> createItem(
                        XMaterial.matchXMaterial("SNOWBALL").map(XMaterial::parseItem).orElse(XMaterial.SNOWBALL.parseItem()),
                        "§fStart Snowball Fight",
                        Arrays.asList("§7Click to start a snowball fight")
                ))
                .consumer(event -> {
                    // The clicking player is passed as the one who starts the fight.
                    plugin.getMinigameManager().startSnowballFight((Player) event.getWhoClicked());
                    event.getWhoClicked().closeInventory();
                }));

        // Runs after the four addButton calls, so the inherited decorate sees all of them.
        super.decorate(player);
    }

    /**
     * Changes and returns the same stack it receives. Bukkit's getItemMeta returns a copy, so
     * setItemMeta is needed for the name and lore to take effect.
     */
    private ItemStack createItem(ItemStack itemStack, String name, List<String> lore) {
        ItemMeta itemMeta = itemStack.getItemMeta();

        itemMeta.setDisplayName(name);
        itemMeta.setLore(lore);

        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }
}
