// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

public enum Material {
    /**
     * Names not listed here give null from getMaterial.
     */
    STONE, ICE, BOOK, CHEST, RED_WOOL, GREEN_WOOL, SNOWBALL, LEATHER_HELMET, DIAMOND, COOKIE;

    private static final Map<String, Material> BY_NAME = new HashMap<>();

    static {
        for (Material material : values()) {
            BY_NAME.put(material.name(), material);
        }
    }

    public static Material getMaterial(String name) {
        return BY_NAME.get(name);
    }
}
