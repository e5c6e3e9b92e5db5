/*
 * Drives the plugin that the stub server loads from plugin.yml through its luckyblock command and
 * block-place events for the player Alex, whose messages collect in msgs. Each test starts with
 * enable, which resets Main's static cooldown map and economy, builds a fresh server and may
 * register an economy first.
 */
package de.miteria;

import static org.junit.Assert.*;

import de.miteria.system.Main;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class LuckyBlockTest {

	private final List<String> msgs = new ArrayList<String>();
	private final Player alex = new Player("Alex") {
		@Override
		public void sendMessage(String message) {
			msgs.add(message);
		}
	};
	private double balance;
	private Server server;

	private void enable(Economy eco) throws Exception {
		// Main's statics outlive each test, so they are reset here before the plugin is enabled
		// again.
		Main.cooldown.clear();
		Main.eco = null;
		server = new Server();
		if (eco != null) {
			server.getServicesManager().register(Economy.class, eco);
		}
		server.enable();
	}

	private ItemStack[] luckyblock(CommandSender sender) {
		server.getCommand("luckyblock").execute(sender, "luckyblock", new String[0]);
		return alex.getInventory().getContents();
	}

	private boolean place(ItemStack stack) throws Exception {
		BlockPlaceEvent e = new BlockPlaceEvent(alex, stack);
		server.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void enablesWithOrWithoutEconomy() throws Exception {
		Economy eco = (p, amount) -> balance += amount;
		enable(eco);
		assertSame(eco, Main.eco);
		enable(null);
		assertNull(Main.eco);
		assertTrue(place(luckyblock(alex)[0]));
	}

	@Test
	public void givesFiveLuckyBlocks() throws Exception {
		enable(null);
		assertEquals(5, luckyblock(alex)[0].getAmount());
	}

	@Test
	public void placedLuckyBlockGivesReward() throws Exception {
		enable((p, amount) -> balance += amount);
		assertTrue(place(luckyblock(alex)[0]));
		ItemStack[] inv = alex.getInventory().getContents();
		// Placing used one of the five blocks.
		assertEquals(4, inv[0].getAmount());
		// The reward is either a second stack or a deposit through the economy.
		assertTrue(inv.length == 2 || balance > 0);
	}

	@Test
	public void grantRules() throws Exception {
		enable(null);
		luckyblock(alex);
		// A second request during the cooldown adds no stack.
		assertEquals(1, luckyblock(alex).length);
		// This is 90000 ms short of the 21600000 ms after which a grant succeeds, which the reply
		// shows as 0 hours and 1 minute.
		Main.cooldown.put("Alex", System.currentTimeMillis() - 21510000);
		luckyblock(alex);
		assertTrue(msgs.get(2).endsWith("§c0 Stunden §7und §c1 Minute§7 warten."));
		Main.cooldown.put("Alex", System.currentTimeMillis() - 21600000);
		assertEquals(2, luckyblock(alex).length);
		alex.setOp(true);
		// As operator, Alex gets another stack right after the last one.
		assertEquals(3, luckyblock(alex).length);
		// msgs::add is a sender but not a Player, and its refusal lands in msgs.
		luckyblock(msgs::add);
		assertTrue(msgs.get(5).endsWith("Du musst ein Spieler sein!"));
	}

	@Test
	public void otherBlockIsNotTaken() throws Exception {
		enable(null);
		ItemStack sponge = new ItemStack(Material.SPONGE, 3);
		assertFalse(place(sponge));
		assertEquals(3, sponge.getAmount());
	}
}
