// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colors.
	 */
	GREEN('a'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
