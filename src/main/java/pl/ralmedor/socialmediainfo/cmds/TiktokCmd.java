/*
 * Sends the tiktok header, name, link and footer messages from the config to whoever runs tiktok,
 * then saves the config back to its file.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class TiktokCmd implements CommandExecutor {

    Main plugin;

    public TiktokCmd(Main m) {
        plugin = m;
        m.getCommand("tiktok").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        Player p = (Player) sender;

        p.sendMessage(plugin.getConfig().getString("messages.tiktokheader"));
        p.sendMessage(plugin.getConfig().getString("messages.tiktokname"));
        p.sendMessage(plugin.getConfig().getString("messages.tiktoklink"));
        p.sendMessage(plugin.getConfig().getString("messages.tiktokfooter"));

        plugin.saveConfig();

        // Returning true tells Bukkit the command was handled, so the usage text from plugin.yml
        // is not shown.
        return true;
    }
}
