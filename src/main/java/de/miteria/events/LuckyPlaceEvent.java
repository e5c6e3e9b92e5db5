/*
 * Turns placing a LuckyBlock into a random reward. On every block placement it rebuilds a
 * one-sponge template with the same display name and lore that the luckyblock command hands out,
 * and compares the held item against it. A match consumes one block, draws one of twenty equally
 * likely outcomes and cancels the placement, so the sponge never appears in the world. Money
 * outcomes are paid through Main.eco, the Vault economy looked up at plugin start.
 */
package de.miteria.events;

import de.miteria.system.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LuckyPlaceEvent implements Listener {
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		ItemStack entblock = new ItemStack(Material.SPONGE, 1);
		ItemMeta entblockmeta = entblock.getItemMeta();
		entblockmeta.setDisplayName("§6Lucky§2Block");
		List<String> entblocklore = new ArrayList<String>();
		entblocklore.add(ChatColor.GREEN  + "Gewinne coole Preise");
		entblocklore.add(ChatColor.GRAY + "Zb. Eisen, Diamanten, Ingame-Dollar und vieles mehr.");
		entblockmeta.setLore(entblocklore);
		entblock.setItemMeta(entblockmeta);
		ItemStack inHand = e.getItemInHand();
		// isSimilar compares type and meta but not amount, so a held stack of five matches the
		// one-item template, while a plain sponge without this name and lore does not.
		if (inHand != null && inHand.isSimilar(entblock)) {
			// The placement is cancelled below, so the block is taken out here instead; removeItem
			// with the one-item template takes exactly one matching item.
			p.getInventory().removeItem(entblock);
			ItemStack random = null;
			Random rmd = new Random();
			// nextInt(20) yields 0 to 19, so each case below has a 1 in 20 chance.
			int zufall = rmd.nextInt(20);
			switch(zufall) {
			case 0:
				random = new ItemStack(Material.IRON_INGOT, 15);
				p.getInventory().addItem(random);
				break;
			case 1:
				random = new ItemStack(Material.IRON_BLOCK, 10);
				p.getInventory().addItem(random);
				break;
			case 2:
				random = new ItemStack(Material.COAL_BLOCK, 15);
				p.getInventory().addItem(random);
				break;
			case 3:
				random = new ItemStack(Material.COAL_BLOCK, 30);
				p.getInventory().addItem(random);
				break;
			case 4:
				// Without an economy provider this draw gives nothing and sends no message, yet
				// the block is still used up; case 16 behaves the same way.
				if (Main.eco != null) {
					Main.eco.depositPlayer(p, 1000);
					p.sendMessage(Main.prefix + "§7Du hast §a1000$ §7Gewonnen!!!");
				}
				break;
			case 5:
				random = new ItemStack(Material.DIAMOND, 20);
				p.getInventory().addItem(random);
				break;
			case 6:
				random = new ItemStack(Material.DIAMOND_BLOCK, 10);
				p.getInventory().addItem(random);
				break;
			case 7:
				random = new ItemStack(Material.EMERALD, 5);
				p.getInventory().addItem(random);
				break;
			case 8:
				random = new ItemStack(Material.EMERALD, 20);
				p.getInventory().addItem(random);
				break;
			case 9:
				random = new ItemStack(Material.DIAMOND, 40);
				p.getInventory().addItem(random);
				break;
			case 10: 
				random = new ItemStack(Material.EMERALD_BLOCK, 2);
				p.getInventory().addItem(random);
				break;
			case 11:
				random = new ItemStack(Material.GOLD_BLOCK, 32);
				p.getInventory().addItem(random);
				break;
			case 12: 
				random = new ItemStack(Material.GOLD_BLOCK, 64);
				p.getInventory().addItem(random);
				break;
			case 13: 
				random = new ItemStack(Material.EMERALD_BLOCK, 10);
				p.getInventory().addItem(random);
				break;
			case 14: 
				random = new ItemStack(Material.COAL_BLOCK, 64);
				p.getInventory().addItem(random);
				break;
			case 15: 
				random = new ItemStack(Material.GOLDEN_APPLE, 5);
				p.getInventory().addItem(random);
				break;
			case 16: 
				if (Main.eco != null) {
					Main.eco.depositPlayer(p, 10000);
					p.sendMessage(Main.prefix + "§7Du hast §a10000$ §7Gewonnen!!!");
				}
				break;
			case 17: 
				random = new ItemStack(Material.COOKED_CHICKEN, 64);
				p.getInventory().addItem(random);
				break;
			case 18: 
				random = new ItemStack(Material.BEACON, 2);
				p.getInventory().addItem(random);
				break;
			case 19: 
				random = new ItemStack(Material.BEDROCK, 1);
				p.getInventory().addItem(random);
				break;
			}
			// Runs for every matching block whatever the draw, so the sponge is never placed.
			e.setCancelled(true);
		}
	}

}
