// Stand-in for a player on the Minecraft server: what they would see and hear is printed.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class StandInPlayer extends StandInEntity implements Player {
    private final String name;
    private final StandInInventory inventory;
    /** The op state, which hasPermission follows. */
    public boolean op;
    private StandInInventory open;

    /** The UUID is the one an offline-mode server makes from the name. */
    StandInPlayer(StandInWorld world, String name) {
        super(world, EntityType.PLAYER, world.getSpawnLocation(),
                UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.name = name;
        inventory = new StandInInventory(name, 36);
        StandInServer.show(name + " joined the game");
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        StandInServer.show(name + " sees: " + message);
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The stand-in has no inventory views, so it returns none. */
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(inventory, this));
        open = (StandInInventory) inventory;
        StandInServer.show(name + " opens " + inventory);
        return null;
    }

    public void closeInventory() {
        StandInInventory closing = open;
        if (closing == null) {
            return;
        }
        open = null;
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closing, this));
        StandInServer.show(name + " closes '" + closing.title + "'");
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        StandInServer.show(name + " hears " + sound + " at " + location);
    }

    /** Clicks a slot of the open inventory: an item no handler holds back is taken. */
    void click(int slot) {
        StandInInventory clicked = open;
        if (clicked == null) {
            StandInServer.show(name + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(clicked, this, slot);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            StandInServer.show(name + " takes " + clicked.getItem(slot));
            clicked.setItem(slot, null);
        }
    }

    public String toString() {
        return name;
    }
}
