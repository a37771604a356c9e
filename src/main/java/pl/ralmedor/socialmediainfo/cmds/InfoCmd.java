/*
 * Answers smiabout with seven fixed chat lines; unlike the other commands it neither reads nor
 * saves the config.
 */
package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class InfoCmd implements CommandExecutor {

    Main plugin;

    public InfoCmd(Main m) {
        plugin = m;
        m.getCommand("smiabout").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        CommandSender p = sender;

        // A § followed by a code character switches the chat formatting for the text after it; the
        // empty strings add blank lines.
        p.sendMessage("§7-----=====+ §FAbout §7+=====-----");
        p.sendMessage("");
        p.sendMessage("§7Name: §FSocialMediaInfo");
        p.sendMessage("§7Version: §F1.4");
        p.sendMessage("§7Author: §Fexample_dev");
        p.sendMessage("");
        p.sendMessage("§7-----=====+ §FAbout §7+=====-----");

        return true;
    }
}
