// Stand-in for Bukkit's Player: an operator holds every permission, others none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output instead of sending chat to a client.
		System.out.println("[" + name + "] " + message);
	}
}
