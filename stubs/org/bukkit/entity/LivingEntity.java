// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public interface LivingEntity {
  Location getLocation();
  EntityEquipment getEquipment();
  void setAI(boolean on);
  void setSilent(boolean on);
  void setInvulnerable(boolean on);
  void setMaxHealth(double health);
  void setGravity(boolean on);
  void setCollidable(boolean on);
  void setCanPickupItems(boolean on);
  void setCustomName(String name);
  void setCustomNameVisible(boolean on);
  /**
   * Bukkit takes a MetadataValue here and returns List<MetadataValue> from getMetadata.
   */
  void setMetadata(String key, Object value);
  java.util.List<?> getMetadata(String key);
  void remove();
  void teleport(Location to);
}
