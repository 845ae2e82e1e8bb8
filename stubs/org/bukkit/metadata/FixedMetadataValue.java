// Bukkit API stand-in
package org.bukkit.metadata;

public class FixedMetadataValue {
  /**
   * Stores nothing, while Bukkit keeps the value.
   */
  public FixedMetadataValue(Object plugin, Object value) {
  }
}
