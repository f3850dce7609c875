// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                Map<String, Object> root = new Yaml().load(in);
                if (root != null) {
                    config.root = root;
                }
            } catch (IOException e) {
                // This stub rethrows, unlike Bukkit's loadConfiguration, which logs the error and
                // returns the config.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
