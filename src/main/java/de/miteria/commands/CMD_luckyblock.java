/*
 * Hands a player a stack of five LuckyBlock sponges, named and lored so that the place listener
 * recognises them. Holders of luckyblock.admin get them at any time. Other players must wait six
 * hours between handouts, tracked in Main.cooldown under their name with the time of their last
 * handout.
 */
package de.miteria.commands;

import de.miteria.system.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_luckyblock implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		ItemStack block = new ItemStack(Material.SPONGE);
		ItemMeta blockmeta = block.getItemMeta();
		blockmeta.setDisplayName("§6Lucky§2Block");
		List<String> blocklore = new ArrayList<String>();
		blocklore.add(ChatColor.GREEN  + "Gewinne coole Preise");
		blocklore.add(ChatColor.GRAY + "Zb. Eisen, Diamanten, Ingame-Dollar und vieles mehr.");
		blockmeta.setLore(blocklore);
		block.setAmount(5);
		block.setItemMeta(blockmeta);
		// Console and other non-player senders get only a notice, and the command always returns
		// true so Bukkit never prints the usage text.
		if (sender instanceof Player) {
			if (p.hasPermission("luckyblock.admin")) {
				p.getInventory().addItem(block);
				p.sendMessage(Main.prefix + "§7Die §6Lucky§2Blocks §7 wurden dir in dein Inventar gelegt.");
			} else {
				long jetzt = System.currentTimeMillis();
				if (Main.cooldown.containsKey(p.getName())) {
					long nextuse = Main.cooldown.get(p.getName());
					// 6 hours cooldown
					int rest = (int) (nextuse+21600000-jetzt);
					if (rest > 0) {
						// Example: a last use 2 h 30 min ago gives rest 12600000, so stunde is 3,
						// the remainder is 1800000 and min is 30; leftover seconds are dropped.
						int stunde = rest/1000/60/60;
						rest = rest -(stunde*1000*60*60);
						int min = rest/1000/60;
						p.sendMessage(Main.prefix + "§7Du musst noch §c" + stunde + (stunde == 1 ? " Stunde" : " Stunden") + " §7und §c" + min + (min == 1 ? " Minute" : " Minuten") + "§7 warten.");
						return true;
					}
				}
				p.getInventory().addItem(block);
				p.sendMessage(Main.prefix + "§7Die §6Lucky§2Blocks §7 wurden dir in dein Inventar gelegt.");
				// Admins never reach this line, so their handouts never start or reset a cooldown.
				Main.cooldown.put(p.getName(), jetzt);
			}
		}else {
			sender.sendMessage(Main.prefix + "Du musst ein Spieler sein!");
		}
		return true;
	}

}
