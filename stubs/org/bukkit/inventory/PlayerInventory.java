// Stand-in for Bukkit's PlayerInventory: a list of stacks, the first in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

	private final List<ItemStack> stacks = new ArrayList<ItemStack>();

	public ItemStack[] getContents() {
		// Lists held stacks only; Bukkit returns every slot, nulls included.
		return stacks.toArray(new ItemStack[0]);
	}

	public void addItem(ItemStack... items) {
		stacks.addAll(List.of(items));
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (ItemStack stack : stacks) {
				if (stack.isSimilar(item)) {
					stack.setAmount(stack.getAmount() - item.getAmount());
					if (stack.getAmount() <= 0) {
						stacks.remove(stack);
					}
					break;
				}
			}
		}
	}
}
