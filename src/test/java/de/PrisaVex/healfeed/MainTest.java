/*
 * Runs the plugin end to end through the stub server's main, feeding typed console lines on
 * standard input and checking what it prints. The helper run swaps System.in and System.out around
 * one server run and shortens each occurrence of the default prefix to <P>, which keeps the
 * expected strings short. Each test starts and ends with no config file, so the plugin writes its
 * defaults afresh. One test instead seeds a file to check that an edited prefix survives and that
 * missing keys are added.
 */
package de.PrisaVex.healfeed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

    /**
     * Matches the path JavaPlugin.load builds from plugin.yml's name, so the cleanup only reaches
     * the plugin's file while that name is HealFeed.
     */
    private static final Path CONFIG = Path.of("plugins", "HealFeed", "config.yml");
    /**
     * Prefix expected from a freshly written config, already turned from & codes into § codes.
     */
    private static final String PREFIX = "§eHeal and Feed §8* §7";

    @Before @After
    public void clearConfig() throws Exception { Files.deleteIfExists(CONFIG); }

    private static String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stub server reads lines until the input ends, so Bukkit.main returns after the last
        // joined line.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(new String[0]);
        System.setOut(console);
        return out.toString(UTF_8).replace(PREFIX, "<P>");
    }

    @Test
    public void startKeepsEditedMessageAndAddsDefaults() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // The edited prefix uses & color codes, which the expected output shows as §aP.
        Files.writeString(CONFIG, "Config:\n  Prefix: '&aP '\n");
        assertEquals("§aP §aThe plugin has been activated.\n§aP §7Developer: §bSampleDev\n"
                + "§aP §cThe plugin has been disabled.\n", run());
        String config = Files.readString(CONFIG);
        assertTrue(config.contains("&aP ") && config.contains("&cUsage: /feed <Player>"));
    }

    @Test
    public void joinMessageIsPrefixedGerman() throws Exception {
        assertTrue(run("join Carl").contains("\n<P>§eCarl §7hat den Server betreten.\n"));
    }

    @Test
    public void healHealsSenderAndNamedPlayer() throws Exception {
        assertTrue(run("join Alice heal.use heal.other", "join Bob", "maxhealth Alice 30", "maxhealth Bob 10",
                "Alice /heal", "Alice /heal bob").contains("[Alice] <P>§aDu wurdest geheilt.\nAlice: health 30.0\n"
                + "Alice: food 20\n[Alice] <P>§aDu hast §eBob §aerfolgreich geheilt.\n"
                + "[Bob] <P>§aDu wurdest von §eAlice §ageheilt.\nBob: health 10.0\nBob: food 20\n"));
    }

    @Test
    public void feedFeedsSenderAndNamedPlayer() throws Exception {
        assertTrue(run("join Alice feed.use feed.other", "join Bob", "Alice /feed", "Alice /feed bob").contains(
                "[Alice] <P>§aDein Hunger wurde aufgeladen.\nAlice: food 20\n[Alice] <P>§aDu hast von §eBob §aden "
                + "Hunger aufgeladen.\n[Bob] <P>§aDein Hunger wurde von §eAlice §aaufgeladen.\nBob: food 20\n<P>"));
    }

    @Test
    public void refusalsChangeNobody() throws Exception {
        for (String c : new String[] {"heal", "feed"}) {
            String out = run("join Alice " + c + ".use", "join Bob " + c + ".use " + c + ".other", "join Cleo",
                    "Cleo /" + c, "Alice /" + c + " Bob", "Bob /" + c + " Carl", "Bob /" + c + " a b", "/" + c);
            assertTrue(out.contains("[Cleo] <P>§cYou do not have any permissions!\n[Alice] <P>§cYou do not have any "
                    + "permissions!\n[Bob] <P>§cThis player is not online!\n[Bob] <P>§cUsage: /" + c
                    + " <Player>\n<P>§cYou are not a player!\n<P>§cThe plugin"));
            // Refused commands must leave every player unchanged, so no health or food line may
            // appear.
            assertFalse(out.contains(": health") || out.contains(": food"));
        }
    }
}
