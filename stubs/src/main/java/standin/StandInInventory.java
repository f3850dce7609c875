// Stand-in for an inventory of the Minecraft server: a menu or a player's own.
package standin;

import java.util.*;
import org.bukkit.inventory.*;

public class StandInInventory implements PlayerInventory {
    final String title;
    private final ItemStack[] items;

    StandInInventory(String title, int size) {
        this.title = title;
        items = new ItemStack[size];
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Each item goes into the first empty slot; what finds none is returned. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int free = Arrays.asList(items).indexOf(null);
            if (free < 0) {
                left.put(i, add[i]);
            } else {
                items[free] = add[i];
                StandInServer.show(title + " receives " + add[i]);
            }
        }
        return left;
    }

    public String toString() {
        StringBuilder text = new StringBuilder("'" + title + "' (" + items.length + " slots)");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
