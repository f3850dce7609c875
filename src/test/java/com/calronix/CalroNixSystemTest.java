/*
 * Tests the plug-in end to end. Before each test a new server loads it from a fresh temporary
 * plugins folder. type feeds that server lines such as commands, menu clicks, joins, op changes
 * and ticks, and returns what SEEN recorded meanwhile. Assertions check that text, the world's
 * entity list, or the config.yml read back from disk. Tests that depend on the calendar call
 * eventDay first, which rewrites the in-memory scheduler dates around today.
 */
package com.calronix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calronix.data.PlayerChristmasData;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInBlock;
import standin.StandInServer;

/**
 * Loads the plug-in through the stand-in server, as a server loads it, and types what a player
 * would.
 */
class CalroNixSystemTest {

    /**
     * JUnit gives each test its own empty folder, so config.yml and saved data never carry over
     * between tests. Only restartKeepsScoresAndGiftClaims reuses one folder across two starts.
     */
    @TempDir
    File plugins;
    StandInServer server;
    CalroNixSystem plugin;

    @BeforeEach
    void start() throws Exception {
        // SEEN is static, so it is emptied before the new server starts, and the enable message
        // checked later belongs to this start.
        StandInServer.SEEN.clear();
        server = new StandInServer();
        server.start(getClass().getClassLoader(), plugins);
        plugin = (CalroNixSystem) server.plugin;
    }

    /** Types the lines and returns what was seen meanwhile. */
    String type(String... lines) {
        StandInServer.SEEN.clear();
        for (String line : lines) {
            server.input(line);
        }
        return String.join("\n", StandInServer.SEEN);
    }

    /** The event runs on the one day this many days from today. */
    void eventDay(int daysFromToday) {
        // The start and end dates both become today plus the offset as MM-dd, which makes a window
        // one day long. An offset of 1 therefore leaves today outside it.
        String day = LocalDate.now().plusDays(daysFromToday).format(DateTimeFormatter.ofPattern("MM-dd"));
        plugin.getConfig().set("scheduler.start-date", day);
        plugin.getConfig().set("scheduler.end-date", day);
    }

    boolean savedEnabled() {
        // Reads the file afresh instead of using plugin.getConfig(), so the result shows what the
        // plug-in saved. A missing key counts as false.
        return YamlConfiguration.loadConfiguration(new File(plugins, "CalroNix/config.yml")).getBoolean("christmas.enabled", false);
    }

    @Test
    void enablesThenStopsWithTheScheduler() {
        assertTrue(StandInServer.SEEN.contains("[CalroNix] Ultimate Christmas System enabled!"));
        assertTrue(new File(plugins, "CalroNix/config.yml").exists());
        eventDay(0);
        StandInServer.SEEN.clear();
        server.stop();
        assertEquals(List.of("[CalroNix] Ultimate Christmas System disabled!"), StandInServer.SEEN);
        // An empty result for the tick shows that nothing the plug-in scheduled still runs after
        // the server stops.
        assertEquals("", type("tick 1"));
    }

    @Test
    void menuShowsFourButtonsAndHoldsItsItems() {
        String menu = type("/christmas");
        assertTrue(menu.contains("Steve opens 'Christmas Settings' (27 slots)"));
        assertTrue(menu.contains("slot 10: RED_WOOL x1 '§aToggle Christmas Event' [§7Click to enable the event]"));
        assertTrue(menu.contains("slot 12: BOOK x1 '§bView Leaderboard' [§7Click to view top players]"));
        assertTrue(menu.contains("slot 14: CHEST x1 '§eClaim Daily Gift' [§7Click to claim your daily gift]"));
        assertTrue(menu.contains("slot 16: SNOWBALL x1 '§fStart Snowball Fight' [§7Click to start a snowball fight]"));
        String click = type("click 12");
        assertTrue(click.contains("Steve sees: === Christmas Leaderboard ==="));
        // A missing 'takes' line is taken to mean the click was cancelled: InventoryGUI.onClick
        // cancels every click before it runs the button.
        assertFalse(click.contains("takes"));
        assertTrue(type("/christmas").contains("slot 10: RED_WOOL"));
        // Slot 3 has no button, yet the click is still cancelled, because onClick cancels before
        // it looks up the button.
        assertFalse(type("click 3").contains("takes"));
    }

    @Test
    void toggleButtonIsForAdminsOnly() {
        type("deop", "/christmas");
        // For a player without op, the button only closes the menu: no message appears and nothing
        // is saved.
        assertEquals("Steve closes 'Christmas Settings'", type("click 10"));
        assertFalse(savedEnabled());
        eventDay(0);
        type("op", "/christmas");
        assertTrue(type("click 10").endsWith("Steve closes 'Christmas Settings'\nSteve sees: Christmas event enabled!"));
        assertTrue(savedEnabled());
        assertTrue(type("tick 1").contains("ITEM_SNOWBALL particles"));
        // Reopening rebuilds the icons for the viewer, so the toggle now shows GREEN_WOOL.
        assertTrue(type("/christmas").contains("slot 10: GREEN_WOOL"));
        assertTrue(type("click 10").endsWith("Steve sees: Christmas event disabled!"));
        assertFalse(savedEnabled());
    }

    @Test
    void snowballButtonLaunchesASnowball() {
        String out = type("/christmas", "click 16");
        assertTrue(out.contains("Spawned SNOWBALL at (0.5, 65.5, 0.5)\nSteve sees: Snowball fight started!"));
    }

    @Test
    void enableAndDisableAreForAdminsOnly() {
        type("deop");
        // Without op the subcommand prints nothing at all, and the saved flag stays false.
        assertEquals("", type("/christmas enable"));
        assertFalse(savedEnabled());
        type("op");
        assertTrue(type("/christmas enable").endsWith("Steve sees: Christmas event enabled!"));
        assertTrue(savedEnabled());
        type("deop");
        assertEquals("", type("/christmas disable"));
        assertTrue(savedEnabled());
        type("op");
        assertTrue(type("/christmas disable").endsWith("Steve sees: Christmas event disabled!"));
        assertFalse(savedEnabled());
    }

    @Test
    void leaderboardListsTheHighestScoresFirst() {
        plugin.getLeaderboardManager().updateScore(server.player, 10);
        // After this join, server.player and the typed lines belong to Alex.
        type("join Alex");
        plugin.getLeaderboardManager().updateScore(server.player, 30);
        plugin.getConfig().set("leaderboard.size", 1);
        // Steve has 10 points and Alex has 30. With leaderboard.size set to 1, only the top entry,
        // Alex with 30, is listed.
        assertEquals("Alex sees: === Christmas Leaderboard ===\nAlex sees: 1. Alex - 30 points", type("/christmas leaderboard"));
    }

    @Test
    void giftGivesTheConfiguredItemOncePerCooldown() {
        plugin.getConfig().set("gifts.items", List.of("DIAMOND:3"));
        assertEquals("Steve receives DIAMOND x3\nSteve sees: You received a Christmas gift!", type("/christmas gift"));
        assertEquals("Steve sees: You can't claim another gift yet!", type("/christmas gift"));
        PlayerChristmasData data = plugin.getSantaManager().getPlayerData(server.player.getUniqueId());
        assertEquals(1, data.getGiftsReceived());
        // Moving the last claim 25 hours into the past ends the cooldown without waiting, so the
        // third claim succeeds.
        data.setLastGiftClaim(data.getLastGiftClaim() - TimeUnit.HOURS.toMillis(25));
        assertTrue(type("/christmas gift").contains("Steve receives DIAMOND x3"));
    }

    @Test
    void giftButtonKeepsTheCooldown() {
        type("/christmas gift");
        // The button gives the same refusal as the command, but with a colour code in front.
        assertTrue(type("/christmas", "click 14").contains("Steve sees: §cYou can't claim another gift yet!"));
    }

    @Test
    void santaComesWithTheEventAnswersAndLeaves() {
        String out = type("/christmas enable", "/christmas enable");
        // A split with limit -1 keeps trailing empty strings, so the number of pieces minus one
        // counts the occurrences. Here two enables give one villager spawn.
        assertEquals(1, out.split("Spawned VILLAGER", -1).length - 1);
        assertTrue(out.contains("Named VILLAGER 'Santa Claus' at (0.5, 64.0, 0.5)"));
        assertEquals("Steve sees: Ho ho ho! Merry Christmas!", type("rightclick"));
        assertTrue(type("/christmas disable").contains("Removed VILLAGER 'Santa Claus'"));
        server.world.spawnEntity(server.world.getSpawnLocation(), EntityType.VILLAGER);
        // An ordinary villager in the same spot opens its trades, so only the villager named Santa
        // answers.
        assertTrue(type("rightclick").startsWith("Steve opens the trades of VILLAGER"));
    }

    @Test
    void joiningPlayersAreWelcomedWhileTheEventRuns() {
        assertEquals("Alex joined the game", type("join Alex"));
        type("op", "/christmas enable");
        assertEquals("Bob joined the game\nBob sees: §cMerry Christmas! The holiday event is active!\n"
                + "Bob hears BLOCK_NOTE_BLOCK_BELL at (0.5, 64.0, 0.5)", type("join Bob"));
    }

    @Test
    void restartKeepsScoresAndGiftClaims() throws Exception {
        plugin.getLeaderboardManager().updateScore(server.player, 40);
        type("/christmas gift");
        // Stopping and then calling start again reuses the same temporary folder, so only what the
        // plug-in wrote there can carry the score and the gift claim across the restart.
        server.stop();
        start();
        assertTrue(type("/christmas leaderboard").endsWith("1. Steve - 40 points"));
        assertEquals("Steve sees: You can't claim another gift yet!", type("/christmas gift"));
    }

    @Test
    void elvesComeWithTheirHatsAndGo() {
        plugin.getMobManager().spawnChristmasMob(server.player);
        plugin.getMobManager().spawnChristmasMob(server.player);
        assertTrue(StandInServer.SEEN.contains("ZOMBIE '§cChristmas Elf' at (0.5, 64.0, 0.5) wears "
                + "LEATHER_HELMET x1 '§cElf Hat' [§7A festive hat for Christmas elves]"));
        assertEquals(3, server.world.getEntities().size());
        plugin.getMobManager().removeChristmasMobs();
        // Removal leaves only the player, so the two elves were the only other entities.
        assertEquals(List.of(server.player), server.world.getEntities());
    }

    @Test
    void iceOnlyWhenEnabled() {
        StandInBlock block = new StandInBlock(Material.STONE);
        // The flag is read from the live config on each call, so changing it takes effect without
        // a reload.
        plugin.getConfig().set("effects.ice-enabled", false);
        plugin.getEffectManager().applyIceEffect(block);
        assertEquals(Material.STONE, block.getType());
        plugin.getConfig().set("effects.ice-enabled", true);
        plugin.getEffectManager().applyIceEffect(block);
        assertEquals(Material.ICE, block.getType());
    }

    @Test
    void mistakesGetTheirAnswers() {
        assertEquals("Console sees: This command can only be used by players!", type("console christmas"));
        assertEquals("Steve sees: Usage: /christmas [enable|disable|leaderboard|gift]", type("/christmas foo"));
    }

    @Test
    void schedulerSwitchesOnceInsideAndOutsideItsDays() {
        eventDay(0);
        String inside = type("tick 1201");
        // Over 1201 ticks inside the window, the event is switched on once, not on every check.
        assertEquals(1, inside.split("Christmas event automatically enabled!", -1).length - 1);
        assertTrue(savedEnabled());
        // Moving the window to tomorrow leaves today outside it, so the next check switches the
        // event off and saves that.
        eventDay(1);
        assertTrue(type("tick 1200").contains("[CalroNix] Christmas event automatically disabled!"));
        assertFalse(savedEnabled());
    }

    @Test
    void snowFallsOnlyAboveY60() {
        eventDay(0);
        type("/christmas enable");
        assertTrue(type("tick 1").contains("5 ITEM_SNOWBALL particles at (0.5, 66.0, 0.5)"));
        // At y=60, the boundary itself, the snow stops, so the height check leaves out 60.
        server.player.location = new Location(server.world, 0, 60, 0);
        assertFalse(type("tick 100").contains("particles"));
    }
}
