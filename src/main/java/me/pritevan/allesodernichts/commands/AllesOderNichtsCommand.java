/*
 * Handles the allesodernichts command. A player with the use permission gets two random amounts:
 * one in euros and one in the configured in-game currency. Each amount is drawn from a min/max
 * range that is read from the configuration on every call. Non-players and players without the
 * permission get the cached messages instead.
 */
package me.pritevan.allesodernichts.commands;

import java.util.Random;

import me.pritevan.allesodernichts.AllesOderNichts;
import me.pritevan.allesodernichts.manager.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AllesOderNichtsCommand implements CommandExecutor {

    private static int count = 4;

    private static int sched;

    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if(commandSender instanceof Player) {
            Player p = (Player) commandSender;
            if(p.hasPermission("allesodernichts.use")) {
                int geldBetrag = randomGeldBetrag();
                int ingameMoneyBetrag = randomingameMoneyBetrag();
                String währung = ConfigManager.cfg.getString("Messages.währung");
                p.sendMessage(AllesOderNichts.getPrefix() + "§7Der Geld Betrag: §e" + geldBetrag + "§7€");
                p.sendMessage(AllesOderNichts.getPrefix() + "§7Der Ingame §7" + währung + " §7Betrag: §e" + ingameMoneyBetrag + " §7" + währung);
            } else {
                // The & to § swap turns colour codes from the config into Minecraft formatting
                // codes.
                commandSender.sendMessage(AllesOderNichts.getPrefix() + AllesOderNichts.noPerms.replace("&", "§"));
            }
        } else {
            commandSender.sendMessage(AllesOderNichts.getPrefix() + AllesOderNichts.noPlayer.replace("&", "§"));
        }
        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }

    public int randomGeldBetrag(){
        int amount = randomBetween(ConfigManager.cfg.getInt("Allgemein.minimumGeldbetrag"), ConfigManager.cfg.getInt("Allgemein.maximumGeldbetrag"));
        return amount;
    }

    public int randomingameMoneyBetrag(){
        int amount = randomBetween(ConfigManager.cfg.getInt("Allgemein.minimumIngameGeldBetrag"), ConfigManager.cfg.getInt("Allgemein.maximumIngameGeldBetrag"));
        return amount;
    }

    // Random value between min and max, both inclusive
    public static int randomBetween(int min, int max) {
        // Math.random() is in [0,1), so with min 10 and max 160 the product stays below 151, the
        // cast gives 0 to 150 and the result is 10 to 160. Equal bounds return min.
        return min + (int) (Math.random() * ((max - min) + 1));
    }
}
