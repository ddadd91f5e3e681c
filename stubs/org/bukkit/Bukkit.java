// Stand-in for Bukkit's Bukkit: the one server, also its console, plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	static final Map<String, World> worlds = new LinkedHashMap<>();
	static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	static Listener listener;
	static long tick;

	public static Bukkit getConsoleSender() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static Collection<World> getWorlds() {
		return worlds.values();
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	static void callEvent(Object event) throws Exception {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.invoke(listener, event);
			}
		}
	}
}
