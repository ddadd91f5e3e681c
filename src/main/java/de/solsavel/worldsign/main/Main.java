/*
 * Turns signs whose first line is "worldsign" into teleport signs when a permitted player writes
 * them, and sends anyone who clicks such a sign to the spawn of the world named on its third line
 * after a short dot countdown. The static wait list holds players whose countdown is running;
 * clicks from them only get a warning until teleport removes them.
 */
package de.solsavel.worldsign.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public static Main plugin;
	public static ArrayList<Player> wait = new ArrayList<>();
	
	@Override
	public void onEnable() {
		plugin = this;
		Bukkit.getConsoleSender().sendMessage("§7[§cWorldSign§7] §aBy ExampleDev");
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent ev) {
		// Clicking air gives no block, so the resulting NullPointerException is swallowed below.
		try {	
			if (ev.getClickedBlock().getState() instanceof Sign) {
				if (!wait.contains(ev.getPlayer())) {
					Sign sign = (Sign) ev.getClickedBlock().getState();
					if (sign.getLine(0).equals("§7[§cWorldSign§7]")) {
						// Strips the "§a" prefix that onSignChange added to the world name.
						World world = Bukkit.getWorld(sign.getLine(2).replaceAll("§a", ""));
						// An unknown name yields a null world, which the list never contains.
						if (Bukkit.getWorlds().contains(world)) {
							animation(ev.getPlayer(), world);
							wait.add(ev.getPlayer());
						} else {
							Bukkit.broadcastMessage("§7[§cWorldSign§7] §cWelt existiert nicht!");
						}
					}
				} else {
					ev.getPlayer().sendMessage("§7[§cWorldSign§7] §cBitte unterlasse das klicken auf das Schild!");
				}
			}
		} catch (NullPointerException e) {}
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent ev) {
		if (ev.getPlayer().hasPermission("worldsign")) {
			if (ev.getLine(0).equalsIgnoreCase("worldsign")) {
				ev.setLine(0, "§7[§cWorldSign§7]");
				ev.setLine(2, "§a"+ev.getLine(1));
				ev.setLine(1, "");
			}
		}
	}
	
	// Shows a growing row of dots as title, then teleports the player
	public static void animation(Player p, World world) {
		// Four chained 10-tick delays: dots appear at ticks 10, 20 and 30, and the teleport
		// happens at tick 40.
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {			
			@Override
			public void run() {
				p.sendTitle(".", null);
				Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {			
					@Override
					public void run() {
						p.sendTitle(". .", null);
						Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {			
							@Override
							public void run() {
								p.sendTitle(". . .", null);
								Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {			
									@Override
									public void run() {
										teleport(p, world);
									}
								}, 10L);
							}
						}, 10L);
					}
				}, 10L);
			}
		}, 10L);
	}
	
	public static void teleport(Player p, World world) {
		p.teleport(world.getSpawnLocation());
		p.resetTitle();
		// Lets the player use a sign again.
		wait.remove(p);
	}
}
