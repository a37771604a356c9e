// Stand-in for the Bukkit API (stubs/): only what SocialMediaInfo calls.
package org.bukkit.command;

public abstract class Command {
}
