// Stand-in for the Bukkit API (stubs/): only what SocialMediaInfo calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
