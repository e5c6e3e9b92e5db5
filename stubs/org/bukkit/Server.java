// Stand-in for a Bukkit server: enable() loads the plugin from plugin.yml; main adds an economy
// (unless given an argument) and reads NAME /luckyblock, NAME op and NAME place from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void enable() throws Exception {
		// Replaced on every enable, while Bukkit's setServer refuses a second server.
		Bukkit.server = this;
		// Only main and the command names are read from plugin.yml; Bukkit's loader reads the rest
		// too.
		Map<String, Map<String, ?>> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : yml.get("commands").keySet()) {
			commands.put(name, new PluginCommand());
		}
		((JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Double> balances = new HashMap<String, Double>();
		if (args.length == 0) {
			Economy eco = (player, amount) -> balances.merge(player.getName(), amount, Double::sum);
			server.getServicesManager().register(Economy.class, eco);
		}
		server.enable();
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			String action = words.length > 1 ? words[1] : "";
			Player p = words[0].equals("console") ? null : players.computeIfAbsent(words[0], Player::new);
			PluginCommand command = action.startsWith("/") ? server.getCommand(action.substring(1)) : null;
			ItemStack[] hand = p == null ? null : p.getInventory().getContents();
			if (command != null) {
				command.execute(p != null ? p : System.out::println, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
			}else if (p != null && action.equals("op")) {
				p.setOp(true);
			}else if (p != null && action.equals("place") && hand.length > 0) {
				BlockPlaceEvent event = new BlockPlaceEvent(p, hand[0]);
				server.getPluginManager().callEvent(event);
				System.out.println(event.isCancelled() ? "Cancelled." : "Placed.");
			}else {
				System.out.println("Unknown command, or nothing in hand.");
			}
			if (p != null) {
				System.out.println(words[0] + ": " + Arrays.toString(p.getInventory().getContents()) + ", balance " + balances.getOrDefault(words[0], 0.0));
			}
		}
	}
}
