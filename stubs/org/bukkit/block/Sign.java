// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public record Sign(String[] lines) {
	public String getLine(int index) {
		return lines[index];
	}
}
