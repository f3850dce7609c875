// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

/**
 * Not cancellable in this stub, unlike Bukkit's.
 */
public class InventoryOpenEvent extends InventoryEvent {
    public InventoryOpenEvent(Inventory inventory, HumanEntity who) {
        super(inventory, who);
    }

    public final HumanEntity getPlayer() {
        return who;
    }
}
