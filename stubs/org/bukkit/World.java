// Stand-in for Bukkit's World; its spawn is the world itself.
package org.bukkit;

public record World(String name) {
	public World getSpawnLocation() {
		return this;
	}
}
