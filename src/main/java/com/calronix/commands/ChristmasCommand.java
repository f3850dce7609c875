/*
 * Handles /christmas for players only. With no arguments it opens a fresh settings inventory
 * through the plugin's shared GUI manager. Otherwise the first argument, compared in lower case,
 * picks a subcommand, and any further arguments are ignored. Enable and disable set the config
 * flag, then Santa, then snow, in the same order the settings GUI's toggle uses. Every path
 * returns true, so Bukkit never prints the plugin.yml usage text.
 */
package com.calronix.commands;

import com.calronix.CalroNixSystem;
import com.calronix.inventory.impl.SettingsGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChristmasCommand implements CommandExecutor {

    private final CalroNixSystem plugin;

    public ChristmasCommand(CalroNixSystem plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks get this reply and stop here, since every branch below needs
        // a Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by players!");
            return true;
        }

        Player player = (Player) sender;
        if (args.length == 0) {
            openSettingsGUI(player);
            return true;
        }

        // Lower-casing lets "Enable" or "GIFT" match the same cases.
        switch (args[0].toLowerCase()) {
            case "enable":
                // Without calronix.admin nothing changes and no reply is sent.
                if (player.hasPermission("calronix.admin")) {
                    plugin.getConfigManager().setChristmasEnabled(true);
                    plugin.getSantaManager().spawnSanta();
                    plugin.getEffectManager().startSnowEffect();
                    player.sendMessage("Christmas event enabled!");
                }
                break;
            case "disable":
                if (player.hasPermission("calronix.admin")) {
                    plugin.getConfigManager().setChristmasEnabled(false);
                    plugin.getSantaManager().despawnSanta();
                    plugin.getEffectManager().stopSnowEffect();
                    player.sendMessage("Christmas event disabled!");
                }
                break;
            // Open to everyone, with no permission check.
            case "leaderboard":
                plugin.getLeaderboardManager().displayLeaderboard(player);
                break;
            case "gift":
                // The eligibility check and the claim are separate calls; giveDailyGift is reached
                // only after canClaimGift returns true.
                if (plugin.getGiftManager().canClaimGift(player)) {
                    plugin.getGiftManager().giveDailyGift(player);
                } else {
                    player.sendMessage("You can't claim another gift yet!");
                }
                break;
            default:
                // Any unrecognised first argument lands here.
                player.sendMessage("Usage: /christmas [enable|disable|leaderboard|gift]");
                break;
        }

        // True even for bad input, because the default branch already sent its own usage line.
        return true;
    }

    /**
     * A new SettingsGUI is built on every call, so its buttons read the current config state when
     * drawn.
     */
    private void openSettingsGUI(Player player) {
        plugin.getGuiManager().openGUI(new SettingsGUI(plugin), player);
    }
}
