// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public abstract void onEnable();

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		// Skips Bukkit's plugin-ownership check.
		return getServer().getCommand(name);
	}
}
