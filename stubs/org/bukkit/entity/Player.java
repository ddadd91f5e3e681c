// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.World;

public class Player {
	public boolean op;

	public boolean hasPermission(String name) {
		// Ignores name and returns op, whereas Bukkit checks the named permission.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println(title);
	}

	public void teleport(World world) {
		System.out.println("teleported to " + world.name());
	}

	public void resetTitle() {
		System.out.println("title reset");
	}
}
