/*
 * Replies to the twitch command with the four twitch message entries from the config, read in a
 * fixed order, and then saves the config; registration happens in the constructor.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class TwitchCmd implements CommandExecutor {

    Main plugin;

    public TwitchCmd(Main m) {
        plugin = m;
        m.getCommand("twitch").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        // Any sender works here, since no Player-only method is used.
        CommandSender p = sender;

        p.sendMessage(plugin.getConfig().getString("messages.twitchheader"));
        p.sendMessage(plugin.getConfig().getString("messages.twitchname"));
        p.sendMessage(plugin.getConfig().getString("messages.twitchlink"));
        p.sendMessage(plugin.getConfig().getString("messages.twitchfooter"));

        plugin.saveConfig();

        return true;
    }
}
