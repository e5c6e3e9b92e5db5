// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent {

	private final Player player;
	private final ItemStack inHand;
	private boolean cancelled;

	/**
	 * Holds only player and item, not Bukkit's block data.
	 */
	public BlockPlaceEvent(Player player, ItemStack inHand) {
		this.player = player;
		this.inHand = inHand;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getItemInHand() {
		return inHand;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
