/*
 * Drives the plug-in end to end through StandInServer: each run feeds typed command lines on
 * standard input and returns what the senders were sent on standard output. Every test starts with
 * the config file deleted. One test edits the shared ConfigManager.cfg between two runs. The last
 * test calls randomBetween directly, without a server.
 */
package me.pritevan.allesodernichts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import me.pritevan.allesodernichts.commands.AllesOderNichtsCommand;
import me.pritevan.allesodernichts.manager.ConfigManager;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class AllesOderNichtsTest {

    // Not ConfigManager.file: the first start must load ConfigManager from a missing config.
    private static final File CONFIG = new File("plugins/AllesOderNichts/config.yml");

    /**
     * StandInServer.main wraps whatever System.out is when it starts, so the capture stream must
     * be set before main runs; the bytes are decoded as UTF-8 because the server prints in UTF-8
     * and the messages contain §.
     */
    private static String run(String input) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        StandInServer.main(new String[0]);
        System.setOut(stdout);
        return printed.toString("UTF-8");
    }

    @Before
    public void deleteConfig() {
        // delete just returns false when no config exists yet, so the first test run also works.
        CONFIG.delete();
    }

    @Test
    public void enableWritesDefaultsOnlyWhenConfigIsMissing() throws Exception {
        run("");
        assertTrue(Files.readString(CONFIG.toPath()).contains("maximumIngameGeldBetrag: 45000000"));
        Files.writeString(CONFIG.toPath(), "x: 1\n");
        // The second enable finds the file and must leave its contents untouched.
        run("");
        assertEquals("x: 1\n", Files.readString(CONFIG.toPath()));
    }

    @Test
    public void operatorGetsBothAmounts() throws Exception {
        assertTrue(run("op Steve\nSteve allesodernichts\n").matches("\\[Steve] .*Der Geld Betrag: §e\\d+§7€\n"
                + "\\[Steve] .*Der Ingame §7dollar §7Betrag: §e\\d+ §7dollar\n"));
    }

    @Test
    public void playerWithoutPermissionIsRefused() throws Exception {
        assertEquals("[Alex] §cAllesOderNichts §8» §7§7Du hast keine Rechte dazu!\n", run("Alex allesodernichts\n"));
    }

    @Test
    public void consoleIsRefused() throws Exception {
        assertEquals("[console] §cAllesOderNichts §8» §7§7Du bist kein Spieler!\n", run("console allesodernichts\n"));
    }

    @Test
    public void amountsFollowTheConfiguredRanges() throws Exception {
        // The first run writes the defaults and leaves ConfigManager.cfg loaded; equal minimum and
        // maximum then pin each draw, so the next run must print exactly 7 and 42.
        run("");
        ConfigManager.cfg.set("Allgemein.minimumGeldbetrag", 7);
        ConfigManager.cfg.set("Allgemein.maximumGeldbetrag", 7);
        ConfigManager.cfg.set("Allgemein.minimumIngameGeldBetrag", 42);
        ConfigManager.cfg.set("Allgemein.maximumIngameGeldBetrag", 42);
        ConfigManager.cfg.save(CONFIG);
        String printed = run("op Steve\nSteve allesodernichts\n");
        assertTrue(printed.contains("§e7§7€") && printed.contains("§e42 §7dollar"));
    }

    @Test
    public void randomBetweenIncludesBothBounds() {
        Set<Integer> drawn = new HashSet<>();
        // With 1000 draws from two values, the chance that one never appears is 2 × 0.5^1000, far
        // too small to make this test fail by chance.
        for (int i = 0; i < 1000; i++) {
            drawn.add(AllesOderNichtsCommand.randomBetween(1, 2));
        }
        assertEquals(Set.of(1, 2), drawn);
    }
}
