/*
 * Holds the plugin's YAML configuration in static fields that are loaded when the class is first
 * used. If the file does not exist yet, it writes default ranges and messages to disk.
 */
package me.pritevan.allesodernichts.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    public static File file = new File("plugins//AllesOderNichts//config.yml");

    public static YamlConfiguration cfg = new YamlConfiguration();

    static {
        // A missing file gives an empty configuration, which saveDefaults then fills.
        cfg = YamlConfiguration.loadConfiguration(file);
    }

    public static void saveDefaults() {
        // An existing file is left as it is, so keys missing from it are not added.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            cfg.set("Allgemein.minimumGeldbetrag", 10);
            cfg.set("Allgemein.maximumGeldbetrag", 160);
            cfg.set("Allgemein.minimumIngameGeldBetrag", 125000);
            cfg.set("Allgemein.maximumIngameGeldBetrag", 45000000);
            cfg.set("Messages.noPermission", "&7Du hast keine Rechte dazu!");
            cfg.set("Messages.noPlayer", "&7Du bist kein Spieler!");
            cfg.set("Messages.währung", "dollar");
            try {
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
