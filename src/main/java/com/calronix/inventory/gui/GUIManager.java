/*
 * Maps each inventory opened through openGUI to its menu, so the events that GUIListener forwards
 * reach that menu, and events on any other inventory are ignored. An entry lasts from openGUI
 * until the close event for that inventory.
 */
package com.calronix.inventory.gui;

import com.calronix.inventory.InventoryGUI;
import com.calronix.inventory.InventoryHandler;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

/**
 * Knows which menu each open inventory belongs to, and hands that menu its events.
 */
public class GUIManager {

    private final Map<Inventory, InventoryHandler> activeInventories = new HashMap<>();

    public void openGUI(InventoryGUI gui, Player player) {
        // The menu is registered before the inventory opens, so the open event that Bukkit fires
        // from openInventory already finds it and onOpen can decorate the slots.
        activeInventories.put(gui.getInventory(), gui);
        player.openInventory(gui.getInventory());
    }

    public void handleClick(InventoryClickEvent event) {
        InventoryHandler handler = activeInventories.get(event.getInventory());
        if (handler != null) {
            handler.onClick(event);
        }
    }

    public void handleOpen(InventoryOpenEvent event) {
        InventoryHandler handler = activeInventories.get(event.getInventory());
        if (handler != null) {
            handler.onOpen(event);
        }
    }

    /**
     * The menu is forgotten once its inventory closes.
     */
    public void handleClose(InventoryCloseEvent event) {
        // remove both looks up and drops the entry, so clicks after a close are ignored until
        // openGUI registers the inventory again.
        InventoryHandler handler = activeInventories.remove(event.getInventory());
        if (handler != null) {
            handler.onClose(event);
        }
    }
}
