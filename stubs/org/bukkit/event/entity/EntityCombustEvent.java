// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public interface EntityCombustEvent {
  /**
   * Bukkit returns Entity here.
   */
  LivingEntity getEntity();
  void setCancelled(boolean cancel);
}
