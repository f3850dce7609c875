// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends InventoryEvent {
    /**
     * Bukkit's constructor takes an inventory view instead.
     */
    public InventoryCloseEvent(Inventory inventory, HumanEntity who) {
        super(inventory, who);
    }
}
