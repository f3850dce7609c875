/*
 * Describes a gift item by display name, material name and amount. It becomes a Bukkit ItemStack
 * on demand, and Lombok supplies the accessors and constructor.
 */
package com.calronix.data;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

@Data
@AllArgsConstructor
public class Gift {
    private String name;
    private String material;
    private int amount;

    public ItemStack toItemStack() {
        // A name that no material has gives STONE.
        Material type = Material.getMaterial(material);
        return new ItemStack(type != null ? type : Material.STONE, amount);
    }
}
