/*
 * Handles the youtube command by sending the four youtube entries from the messages section of the
 * config, then saving the config; it is the first executor Main creates in onEnable.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class YoutubeCmd implements CommandExecutor {

    Main plugin;

    public YoutubeCmd(Main m) {
        plugin = m;
        // getCommand looks up youtube as declared in plugin.yml, and setExecutor routes every
        // later use of that command to this object.
        m.getCommand("youtube").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        Player p = (Player) sender;

        p.sendMessage(plugin.getConfig().getString("messages.youtubeheader"));
        p.sendMessage(plugin.getConfig().getString("messages.youtubename"));
        p.sendMessage(plugin.getConfig().getString("messages.youtubelink"));
        p.sendMessage(plugin.getConfig().getString("messages.youtubefooter"));

        plugin.saveConfig();

        return true;
    }
}
