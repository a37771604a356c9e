package pl.ralmedor.socialmediainfo.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.ralmedor.socialmediainfo.Main;

public class DiscordCmd implements CommandExecutor {

    //Create "plugin" variable of type "Main"
    Main plugin;

    //Constructor
    public DiscordCmd(Main m) {

        plugin = m;        //Set "plugin" variable
        // getCommand returns null if "discord" is not declared in plugin.yml, and setExecutor
        // would then throw.
        m.getCommand("discord").setExecutor(this);      //Launch method when command "/discord" is used

    }

    //Method launched when command is being used
    public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {

        CommandSender p = sender;

        //Printing message
        p.sendMessage(plugin.getConfig().getString("messages.discordheader"));
        p.sendMessage(plugin.getConfig().getString("messages.discordname"));
        p.sendMessage(plugin.getConfig().getString("messages.discordlink"));
        p.sendMessage(plugin.getConfig().getString("messages.discordfooter"));

        // Saves the config even though nothing in this command changes it.
        plugin.saveConfig();

        return true;
    }
}
