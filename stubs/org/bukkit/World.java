// Bukkit API stand-in
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface World {
  /**
   * Bukkit declares this as returning Entity.
   */
  LivingEntity spawnEntity(Location at, EntityType type);
}
