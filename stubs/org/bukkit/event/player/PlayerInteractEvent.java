// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this stub carries only the player and clicked block, with no action, item
 * or block face.
 */
public record PlayerInteractEvent(Player getPlayer, Block getClickedBlock) {}
