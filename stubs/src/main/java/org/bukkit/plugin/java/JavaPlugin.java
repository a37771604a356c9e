// Stand-in for the Bukkit API (stubs/): only what SocialMediaInfo and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    // Called by the server before onEnable, with the data folder and plugin.yml's commands section.
    public final void init(File dataFolder, Map<String, Map<String, Object>> declared) {
        this.dataFolder = dataFolder;
        if (declared != null) {
            declared.forEach((name, entry) ->
                    commands.put(name, new PluginCommand(entry == null ? null : (String) entry.get("usage"), this)));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    // Null for a name that plugin.yml does not declare.
    public PluginCommand getCommand(String name) {
        // Unlike Bukkit, this is an exact lookup, with no lowercasing and no aliases.
        return commands.get(name);
    }

    // config.yml of the data folder, with the config.yml bundled in the plug-in as its defaults.
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config = FileConfiguration.load(new File(dataFolder, "config.yml"), defaults);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
