/*
 * Plugin entry point and holder of shared state. onEnable registers the place listener and the
 * luckyblock command, then looks up a Vault economy. The static prefix, economy handle and
 * cooldown map are read and written directly by the command and the listener.
 */
package de.miteria.system;

import de.miteria.commands.CMD_luckyblock;
import de.miteria.events.LuckyPlaceEvent;

import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§a[§2LuckyBlock§a] ";
	public static String noperm = prefix + "§cDazu hast du keine Berechtigung";
	public static Economy eco;
	/**
	 * Maps a player name to the System.currentTimeMillis value of their last non-admin handout;
	 * this code never saves it, so it starts empty each time the class loads.
	 */
	public static HashMap<String, Long> cooldown = new HashMap<String, Long>();

	@Override
	public void onEnable() {
		System.out.println(prefix + "Plugin wird geladen");
		Bukkit.getPluginManager().registerEvents(new LuckyPlaceEvent(), this);
		this.getCommand("luckyblock").setExecutor(new CMD_luckyblock());
		if(!setupEconomy()) {
			System.out.println(ChatColor.RED + "Vault nicht gefunden!");
			System.out.println(ChatColor.RED + "MoneyLoot Deaktiviert!");
		}
	}
	
	private Boolean setupEconomy() {
		// Loading the Economy type throws NoClassDefFoundError when Vault is absent; the error is
		// swallowed so the plugin still enables.
		try {
			RegisteredServiceProvider<Economy> economy = getServer().getServicesManager().getRegistration(Economy.class);
			if(economy != null) {
				eco = economy.getProvider();
			}
		} catch(NoClassDefFoundError e) {
		}
		// eco stays null without Vault or when no Economy provider is registered.
		return (eco != null);
	}
}
