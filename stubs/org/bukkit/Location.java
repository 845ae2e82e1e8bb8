// Bukkit API stand-in
package org.bukkit;

/**
 * Bukkit's Location is a class, not an interface.
 */
public interface Location {
  float getYaw();
  void setYaw(float yaw);
  float getPitch();
  void setPitch(float pitch);
}
