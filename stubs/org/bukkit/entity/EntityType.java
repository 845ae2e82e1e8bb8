// Bukkit API stand-in
package org.bukkit.entity;

public enum EntityType {
  /**
   * Bukkit defines many more types.
   */
  PLAYER, ZOMBIE, WITHER_SKELETON, ARROW;

  public boolean isAlive() {
    return this != ARROW;
  }
}
