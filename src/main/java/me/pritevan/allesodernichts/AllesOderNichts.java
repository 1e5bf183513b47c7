package me.pritevan.allesodernichts;

import me.pritevan.allesodernichts.commands.AllesOderNichtsCommand;
import me.pritevan.allesodernichts.manager.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class AllesOderNichts extends JavaPlugin {

    /**
     * These read the config when the class initializes, which loads ConfigManager first; on a
     * first start they run before saveDefaults writes the file, so both can be null until restart.
     */
    public static String noPerms = ConfigManager.cfg.getString("Messages.noPermission");
    public static String noPlayer = ConfigManager.cfg.getString("Messages.noPlayer");

    private static AllesOderNichts instance;

    private static String prefix;

    private static ConfigManager configManager;

    public void onEnable() {
        instance = this;
        // Must run before any command, since the executor reads values only present after defaults
        // are written.
        ConfigManager.saveDefaults();
        getCommand("allesodernichts").setExecutor(new AllesOderNichtsCommand());
    }

    public void onDisable(){

    }

    public static AllesOderNichts getInstance(){
        return instance;
    }

    /**
     * Returns a fixed prefix; the stored field is only overwritten, never read.
     */
    public static String getPrefix() {
        prefix = "§cAllesOderNichts §8» §7";
        return "§cAllesOderNichts §8» §7";
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }
}
