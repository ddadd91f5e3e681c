// Stand-in for Bukkit's Bukkit: the one server, started by main.
package org.bukkit;

import java.util.*;

import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final Map<String, World> worlds = new LinkedHashMap<>();
	static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	static Listener listener;
	static long tick;

	public static void main(String[] args) throws Exception {
		for (String name : args) {
			worlds.put(name, new World(name));
		}
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
		Player player = new Player();
		Block block = null;
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			if (line.equals("op")) {
				player.op = true;
			} else if (line.equals("click")) {
				callEvent(new PlayerInteractEvent(player, block));
			} else if (line.matches("\\d+")) {
				for (int n = Integer.parseInt(line); n > 0; n--) {
					tick++;
					for (Runnable task : List.copyOf(tasks.keySet())) {
						if (tasks.remove(task, tick)) {
							task.run();
						}
					}
				}
			} else {
				String[] lines = Arrays.copyOf((line + "|||").split("\\|", -1), 4);
				block = new Block(new Sign(lines));
				callEvent(new SignChangeEvent(player, lines));
				System.out.println(String.join("|", lines));
			}
		}
	}

	public static Bukkit getConsoleSender() {
		return new Bukkit();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only the last registered listener is kept here, whereas Bukkit dispatches events to
		// every registered listener.
		Bukkit.listener = listener;
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		// Scheduling the same Runnable again replaces its earlier run here, whereas Bukkit
		// schedules each call as a separate task and returns a BukkitTask.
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
		for (var m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.invoke(listener, event);
			}
		}
	}
}
