// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public boolean equals(Object o) {
		// Only name and lore count toward equality here.
		return o instanceof ItemMeta m && Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore);
	}
}
