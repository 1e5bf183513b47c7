/*
 * Bootstraps the plugin: on enable it stores itself as a static instance, makes sure the config
 * file exists, caches the two error messages from it and registers the command executor. Other
 * classes reach this shared state through the static getters and fields.
 */
package me.pritevan.allesodernichts;

import me.pritevan.allesodernichts.commands.AllesOderNichtsCommand;
import me.pritevan.allesodernichts.manager.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class AllesOderNichts extends JavaPlugin {

    public static String noPerms;
    public static String noPlayer;

    private static AllesOderNichts instance;

    private static String prefix;

    private static ConfigManager configManager;

    public void onEnable() {
        instance = this;
        // This must run before the message lookups below, so that a fresh install already has its
        // defaults in the loaded configuration.
        ConfigManager.saveDefaults();
        configManager = new ConfigManager();
        noPerms = ConfigManager.cfg.getString("Messages.noPermission");
        noPlayer = ConfigManager.cfg.getString("Messages.noPlayer");
        getCommand("allesodernichts").setExecutor(new AllesOderNichtsCommand());
    }

    public void onDisable(){

    }

    public static AllesOderNichts getInstance(){
        return instance;
    }

    public static String getPrefix() {
        prefix = "§cAllesOderNichts §8» §7";
        return "§cAllesOderNichts §8» §7";
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }
}
