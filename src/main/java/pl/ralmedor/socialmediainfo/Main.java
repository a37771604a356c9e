package pl.ralmedor.socialmediainfo;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

import pl.ralmedor.socialmediainfo.cmds.DiscordCmd;
import pl.ralmedor.socialmediainfo.cmds.FacebookCmd;
import pl.ralmedor.socialmediainfo.cmds.InfoCmd;
import pl.ralmedor.socialmediainfo.cmds.InstagramCmd;
import pl.ralmedor.socialmediainfo.cmds.TiktokCmd;
import pl.ralmedor.socialmediainfo.cmds.TwitchCmd;
import pl.ralmedor.socialmediainfo.cmds.TwitterCmd;
import pl.ralmedor.socialmediainfo.cmds.WebsiteCmd;
import pl.ralmedor.socialmediainfo.cmds.YoutubeCmd;

public class Main extends JavaPlugin implements CommandExecutor {

    //Main class of our plugin

    public static Main main;

    @Override
    public void onEnable() {

        // Static handle set before the command classes are built, so any code reading Main.main
        // during startup sees this instance.
        main = this;

        //Shows message when plugin starts
        System.out.println("[SocialMediaInfo] Plugin started!");

        //Initializing commands classes
        // Each constructor calls getCommand, which returns null for a name missing from
        // plugin.yml, so a missing entry fails here.
        new YoutubeCmd(this);
        new TwitchCmd(this);
        new TwitterCmd(this);
        new DiscordCmd(this);
        new FacebookCmd(this);
        new TiktokCmd(this);
        new InstagramCmd(this);
        new InfoCmd(this);
        new WebsiteCmd(this);

        //Saving default config
        getConfig().options().copyDefaults(true);
        // Writes config.yml with the default keys merged in, so every messages path the commands
        // read exists on disk.
        saveConfig();
    }

    @Override
    public void onDisable() {
        //Shows message when plugins stops
        System.out.println("[SocialMediaInfo] Plugin disabled!");
    }
}
