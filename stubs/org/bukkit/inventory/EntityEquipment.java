// Bukkit API stand-in
package org.bukkit.inventory;

public interface EntityEquipment {
  /**
   * Bukkit uses ItemStack where these use Object.
   */
  Object[] getArmorContents();
  void setArmorContents(Object[] armor);
  Object getItemInMainHand();
  void setItemInMainHand(Object item);
  Object getItemInOffHand();
  void setItemInOffHand(Object item);
}
