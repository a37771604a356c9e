/*
 * Handles twitter by sending the configured twitter header, name, link and footer lines to the
 * sender, then writing the config back with saveConfig.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class TwitterCmd implements CommandExecutor {

    Main plugin;

    public TwitterCmd(Main m) {
        plugin = m;
        m.getCommand("twitter").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        CommandSender p = sender;

        p.sendMessage(plugin.getConfig().getString("messages.twitterheader"));
        p.sendMessage(plugin.getConfig().getString("messages.twittername"));
        p.sendMessage(plugin.getConfig().getString("messages.twitterlink"));
        p.sendMessage(plugin.getConfig().getString("messages.twitterfooter"));

        // saveConfig writes the in-memory configuration to the plugin's config file on each use of
        // the command.
        plugin.saveConfig();

        return true;
    }
}
