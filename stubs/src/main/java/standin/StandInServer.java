// Stand-in for a Bukkit server (stubs/): loads the plug-in that plugin.yml names, enables it, runs each
// line of standard input as a command typed by one player, prints what the player is sent, and disables
// the plug-in at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable(new File("plugins"));
        Player player = new PrintStream(System.out, true, StandardCharsets.UTF_8)::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            dispatch(plugin, player, line);
        }
        plugin.onDisable();
    }

    // Creates the plug-in's main class with the data folder plugins/<name>/, and enables it.
    @SuppressWarnings("unchecked")
    public static JavaPlugin enable(File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")),
                (Map<String, Map<String, Object>>) description.get("commands"));
        plugin.onEnable();
        return plugin;
    }

    // One typed line: the command name (leading / optional), then its args.
    public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
        // An empty line leaves one empty word, which gives the unknown-command reply.
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            // The label keeps the typed case, while Bukkit passes it lowercased.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
