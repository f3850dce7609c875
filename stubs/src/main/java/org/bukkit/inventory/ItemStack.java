// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** A copy: changes show on the item only through setItemMeta. */
    public ItemMeta getItemMeta() {
        Meta copy = new Meta();
        copy.name = meta.name;
        copy.lore = meta.lore;
        return copy;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // This stub keeps the given meta object itself, unlike Bukkit, which stores a copy.
        meta = (Meta) itemMeta;
        return true;
    }

    /**
     * This stub prints type, amount, name and lore, unlike Bukkit's ItemStack{...} form.
     */
    public String toString() {
        return type + " x" + amount + (meta.name != null ? " '" + meta.name + "'" : "") + (meta.lore != null ? " " + meta.lore : "");
    }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        public void setDisplayName(String name) {
            this.name = name;
        }

        public void setLore(List<String> lore) {
            this.lore = lore;
        }
    }
}
