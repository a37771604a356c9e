// Stand-in for the Bukkit API (stubs/): only what SocialMediaInfo and the stand-in server call.
package org.bukkit.command;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage, CommandExecutor owner) {
        this.usage = usage;
        this.executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // Runs the executor; when it returns false, sends the usage from plugin.yml, as a server does.
    public void execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, there is no permission check before the executor runs.
        if (!executor.onCommand(sender, this, label, args) && usage != null && !usage.isEmpty()) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
