// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public interface EntityDamageByEntityEvent {
  LivingEntity getEntity();
  /**
   * Bukkit returns Entity here.
   */
  LivingEntity getDamager();
  void setCancelled(boolean cancel);
}
