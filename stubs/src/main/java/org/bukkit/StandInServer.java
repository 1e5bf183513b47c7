// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and hands it typed commands.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    static PrintStream out;

    static Set<String> ops;

    static class Console implements CommandSender {
        String name;

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        /**
         * Here the console has permissions only after an "op console" line, whereas on a Bukkit
         * server the console sender is an operator.
         */
        public boolean hasPermission(String permission) {
            return ops.contains(name);
        }
    }

    static class User extends Console implements Player {
    }

    // Input lines: "console COMMAND args", "PLAYER COMMAND args" or "op PLAYER" (has every permission).
    public static void main(String[] args) throws Exception {
        out = new PrintStream(System.out, true, "UTF-8");
        ops = new HashSet<>();
        Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words.length < 2) {
                continue;
            }
            if (words[0].equals("op")) {
                ops.add(words[1]);
                continue;
            }
            Console sender = words[0].equals("console") ? new Console() : new User();
            sender.name = words[0];
            PluginCommand command = plugin.getCommand(words[1]);
            if (command == null) {
                sender.sendMessage("Unbekannter Befehl: /" + words[1]);
            } else if (!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage("/" + words[1]);
            }
        }
        plugin.onDisable();
    }
}
