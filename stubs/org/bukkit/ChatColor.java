// Bukkit API stand-in
package org.bukkit;

public enum ChatColor {
  RED;

  @Override
  public String toString() {
    return "\u00a7c";
  }

  /**
   * Bukkit also lowercases the code letter; this stub does not.
   */
  public static String translateAlternateColorCodes(char c, String s) {
    return s.replaceAll("\\Q" + c + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
  }
}
