/*
 * Answers the instagram command with four lines from the config (header, name, link and footer),
 * then saves the config; the constructor binds this instance as that command's executor.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class InstagramCmd implements CommandExecutor {

    Main plugin;

    public InstagramCmd(Main m) {

        plugin = m;
        m.getCommand("instagram").setExecutor(this);

    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        // The cast requires the sender to be a Player, so a console sender fails here before any
        // line is sent.
        Player p = (Player) sender;

        p.sendMessage(plugin.getConfig().getString("messages.instagramheader"));
        p.sendMessage(plugin.getConfig().getString("messages.instagramname"));
        p.sendMessage(plugin.getConfig().getString("messages.instagramlink"));
        p.sendMessage(plugin.getConfig().getString("messages.instagramfooter"));

        plugin.saveConfig();

        return true;
    }
}
