/*
 * Handles the website command by sending the sender four lines from the messages section of the
 * config, then saving the config; the constructor binds this instance to the command.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class WebsiteCmd implements CommandExecutor {

    Main plugin;

    public WebsiteCmd(Main m) {
        plugin = m;
        m.getCommand("website").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        // Casting to Player means only players get through; from the console the cast throws
        // before anything is sent.
        Player p = (Player) sender;

        p.sendMessage(plugin.getConfig().getString("messages.websiteheader"));
        p.sendMessage(plugin.getConfig().getString("messages.websitename"));
        p.sendMessage(plugin.getConfig().getString("messages.websitelink"));
        p.sendMessage(plugin.getConfig().getString("messages.websitefooter"));

        plugin.saveConfig();

        return true;
    }
}
