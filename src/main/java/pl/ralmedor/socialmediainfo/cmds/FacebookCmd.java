/*
 * Answers the facebook command by sending the sender four lines from the config (header, name,
 * link and footer), then saving the config; the constructor binds this instance as that command's
 * executor.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class FacebookCmd implements CommandExecutor {

    Main plugin;

    public FacebookCmd(Main m) {

        plugin = m;
        m.getCommand("facebook").setExecutor(this);

    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        // Kept as CommandSender, so players and the console alike receive the lines.
        CommandSender p = sender;

        p.sendMessage(plugin.getConfig().getString("messages.facebookheader"));
        p.sendMessage(plugin.getConfig().getString("messages.facebookname"));
        p.sendMessage(plugin.getConfig().getString("messages.facebooklink"));
        p.sendMessage(plugin.getConfig().getString("messages.facebookfooter"));

        plugin.saveConfig();

        return true;
    }
}
