/*
 * Ranks players by the score stored in SantaManager's shared data map and prints the ranking to a
 * viewer. Any player whose data was ever fetched through getPlayerData is in that map, so players
 * with zero points can fill the list.
 */
package com.calronix.managers;

import com.calronix.CalroNixSystem;
import com.calronix.data.PlayerChristmasData;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

public class LeaderboardManager {
    private final CalroNixSystem plugin;
    
    public LeaderboardManager(CalroNixSystem plugin) {
        this.plugin = plugin;
    }
    
    public List<Map.Entry<UUID, PlayerChristmasData>> getTopPlayers() {
        // Sorts the entries by score, highest first, without changing the map, then keeps at most
        // leaderboard.size of them; equal scores have no set order because the map is a HashMap.
        return plugin.getSantaManager().getPlayerDataMap().entrySet().stream()
            .sorted((e1, e2) -> Integer.compare(e2.getValue().getScore(), e1.getValue().getScore()))
            .limit(plugin.getConfigManager().getLeaderboardSize())
            .collect(Collectors.toList());
    }
    
    public void updateScore(Player player, int points) {
        PlayerChristmasData data = plugin.getSantaManager().getPlayerData(player.getUniqueId());
        data.setScore(data.getScore() + points);
    }
    
    public void displayLeaderboard(Player viewer) {
        List<Map.Entry<UUID, PlayerChristmasData>> top = getTopPlayers();
        viewer.sendMessage("=== Christmas Leaderboard ===");
        for (int i = 0; i < top.size(); i++) {
            Map.Entry<UUID, PlayerChristmasData> entry = top.get(i);
            viewer.sendMessage((i + 1) + ". " + 
                plugin.getServer().getOfflinePlayer(entry.getKey()).getName() + 
                " - " + entry.getValue().getScore() + " points");
        }
    }
}
