// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/** The stand-in has no inventory views: an event holds the top inventory and the player. */
public class InventoryEvent extends Event {
    private final Inventory inventory;
    protected final HumanEntity who;

    public InventoryEvent(Inventory inventory, HumanEntity who) {
        this.inventory = inventory;
        this.who = who;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
