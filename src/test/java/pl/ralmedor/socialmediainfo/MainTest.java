/*
 * Tests the plug-in end to end through StandInServer: each test enables it with a temporary
 * plugins folder, then dispatches command lines as a player or the console. Both senders record
 * into the shared sent list. Most expected chat lines come from the messages section of the
 * bundled config.yml, read with SnakeYAML, so the tests follow that file rather than fixed text.
 * The config file the plug-in writes is compared with it the same way, including after a restart
 * on an edited file.
 */
package pl.ralmedor.socialmediainfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

// Runs Main as the stand-in server loads it, with the plugins folder in a temporary directory.
class MainTest {

    static final List<String> SOCIAL =
            List.of("youtube", "twitch", "twitter", "discord", "facebook", "tiktok", "instagram", "website");

    @TempDir
    Path plugins;

    final List<String> sent = new ArrayList<>();
    /**
     * Each stub sender interface has only sendMessage, so a method reference can act as a sender;
     * the player and the console share one list, which run clears.
     */
    final Player player = sent::add;
    final CommandSender console = sent::add;

    List<String> run(JavaPlugin plugin, CommandSender sender, String line) {
        sent.clear();
        StandInServer.dispatch(plugin, sender, line);
        // The copy keeps a result fixed when the next run clears sent, which matters where one
        // assertion compares two runs.
        return List.copyOf(sent);
    }

    Path configFile() {
        return plugins.resolve("SocialMediaInfo/config.yml");
    }

    static Map<String, Object> messages(InputStream in) throws IOException {
        // The stream is closed even when parsing fails; a file without a messages key gives null
        // rather than an exception.
        try (in) {
            Map<String, Map<String, Object>> root = new Yaml().load(in);
            return root.get("messages");
        }
    }

    static Map<String, Object> bundled() throws IOException {
        // The leading slash looks the resource up from the class-path root, where getConfig also
        // finds its defaults.
        return messages(MainTest.class.getResourceAsStream("/config.yml"));
    }

    @Test
    void enablingRegistersCommandsAndWritesEveryDefaultKey() throws Exception {
        // System.out is swapped to capture the startup and shutdown messages; finally restores it
        // even when an assertion inside fails.
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            JavaPlugin plugin = StandInServer.enable(plugins.toFile());
            for (String name : SOCIAL) {
                assertNotNull(plugin.getCommand(name), name);
            }
            assertNotNull(plugin.getCommand("smiabout"));
            plugin.onDisable();
        } finally {
            System.setOut(stdout);
        }
        // lines() drops the separators, so the check does not depend on the platform's line
        // ending.
        assertEquals(List.of("[SocialMediaInfo] Plugin started!", "[SocialMediaInfo] Plugin disabled!"),
                out.toString().lines().toList());
        Map<String, Object> defaults = bundled();
        // 32 is four keys (header, name, link, footer) for each of the eight commands in SOCIAL.
        assertEquals(32, defaults.size());
        // The temporary folder starts empty, so equal maps show that the first enable wrote every
        // default key with its default value.
        assertEquals(defaults, messages(Files.newInputStream(configFile())));
    }

    @Test
    void eachSocialCommandSendsItsFourConfiguredLines() throws Exception {
        JavaPlugin plugin = StandInServer.enable(plugins.toFile());
        Map<String, Object> defaults = bundled();
        for (String name : SOCIAL) {
            List<Object> expected = new ArrayList<>();
            for (String part : List.of("header", "name", "link", "footer")) {
                expected.add(defaults.get(name + part));
            }
            // A missing key would put null into expected; this check names the command instead of
            // failing on a less clear list mismatch.
            assertFalse(expected.contains(null), name);
            assertEquals(expected, run(plugin, player, "/" + name));
        }
        // The console is no Player and gets the same lines.
        for (String name : List.of("twitch", "twitter", "discord", "facebook")) {
            assertEquals(run(plugin, player, "/" + name), run(plugin, console, "/" + name), name);
        }
    }

    @Test
    void smiaboutSendsTheAboutBlock() throws Exception {
        JavaPlugin plugin = StandInServer.enable(plugins.toFile());
        List<String> about = List.of("§7-----=====+ §FAbout §7+=====-----", "", "§7Name: §FSocialMediaInfo",
                "§7Version: §F1.4", "§7Author: §Fexample_dev", "", "§7-----=====+ §FAbout §7+=====-----");
        assertEquals(about, run(plugin, player, "/smiabout"));
        assertEquals(about, run(plugin, console, "/smiabout"));
    }

    @Test
    void editedValueIsShownAndDeletedKeyComesBackAfterRestart() throws Exception {
        StandInServer.enable(plugins.toFile()).onDisable();
        String text = Files.readString(configFile());
        // (?m) lets ^ and $ match at each line, so "  youtubelink: x" becomes "  youtubelink:
        // edited link", and the whole twitchname line is removed together with its newline.
        text = text.replaceFirst("(?m)^(\\s*youtubelink:).*$", "$1 edited link")
                .replaceFirst("(?m)^\\s*twitchname:.*\\n", "");
        Files.writeString(configFile(), text);

        // This builds a new plug-in instance on the same folder, so it reads the edited file.
        JavaPlugin plugin = StandInServer.enable(plugins.toFile());
        Object twitchName = bundled().get("twitchname");
        // Lines come as header, name, link, footer, so index 2 is the link and index 1 below is
        // the name.
        assertEquals("edited link", run(plugin, player, "/youtube").get(2));
        assertEquals(twitchName, run(plugin, player, "/twitch").get(1));
        // The test expects this enable to have rewritten the file, keeping the edit and restoring
        // the deleted key from the defaults.
        Map<String, Object> saved = messages(Files.newInputStream(configFile()));
        assertEquals("edited link", saved.get("youtubelink"));
        assertEquals(twitchName, saved.get("twitchname"));
    }
}
