/*
 * Spawns motionless, silent, invulnerable mobs at a player's position through a command, and tags
 * each one with "standingmob_spawn" metadata so that the two listeners can recognise it later. The
 * command resolves the mob type, configures the entity, copies the player's gear and optionally
 * names it. The listeners then cancel burning and filter damage for tagged entities only.
 */
package me.welridex.standingmob;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class StandingMobs extends JavaPlugin implements Listener {

  @Override
  public void onEnable() {
    // Without this registration the listeners never fire, so tagged mobs could burn or be hurt.
    getServer().getPluginManager().registerEvents(this, this);
    // list the living entity type names to the console
    for (EntityType e : EntityType.values()) {
      if (e.isAlive()) {
        System.out.println(e.name().toLowerCase());
      }
    }
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Must be used as a player");
    } else if (args.length == 0) {
      sender.sendMessage(ChatColor.RED + "Define a mob to spawn");
    } else {
      EntityType t = null;
      // Matches the enum name case-insensitively, so "zombie" resolves to ZOMBIE.
      for (EntityType type : EntityType.values()) {
        if (type.name().equalsIgnoreCase(args[0])) {
          t = type;
          break;
        }
      }
      if (t == null) {
        sender.sendMessage(ChatColor.RED + "Unknown mob type");
        return true;
      } else if (t == EntityType.PLAYER || !t.isAlive()) {
        sender.sendMessage(ChatColor.RED + "Cannot spawn a " + t);
        return true;
      }
      Player p = (Player) sender;
      LivingEntity e = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), t);
      e.setAI(false);
      e.setSilent(true);
      e.setInvulnerable(true);
      e.setMaxHealth(0.5);
      e.setGravity(false);
      e.setCollidable(false);
      e.setCanPickupItems(false);
      e.teleport(p.getLocation());

      // copy the player's armor and held items onto the mob
      EntityEquipment equipment = e.getEquipment();
      equipment.setArmorContents(p.getEquipment().getArmorContents());
      equipment.setItemInMainHand(p.getEquipment().getItemInMainHand());
      equipment.setItemInOffHand(p.getEquipment().getItemInOffHand());
      // This key must match the one both listeners read.
      e.setMetadata("standingmob_spawn", new FixedMetadataValue(this, true));

      if (args.length > 1) {
        String name;
        // Words are joined with single spaces and the trailing space is trimmed. For example, args
        // {"zombie","&cBig","Bob"} give "&cBig Bob" before the & codes become colour codes.
        if (args.length > 2) {
          final StringBuilder sb = new StringBuilder();
          for (int i = 1; i < args.length; i++) {
            sb.append(args[i]).append(" ");
          }
          name = ChatColor.translateAlternateColorCodes('&', sb.substring(0, sb.length() - 1));
        } else {
          name = ChatColor.translateAlternateColorCodes('&', args[1]);
        }
        e.setCustomName(name);
        e.setCustomNameVisible(true);
      }
    }
    // Returning true on every path, including errors, stops Bukkit from printing a usage message.
    return true;
  }

  @EventHandler(priority = EventPriority.LOWEST)
  public void onEntityCombust(EntityCombustEvent event) {
    // Undead mobs would otherwise catch fire in daylight.
    if (!event.getEntity().getMetadata("standingmob_spawn").isEmpty()) {
      event.setCancelled(true);
    }
  }

  @EventHandler(priority = EventPriority.LOWEST)
  public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
    if (!event.getEntity().getMetadata("standingmob_spawn").isEmpty()) {

      // admins remove the mob by hitting it; any other non-player damager is removed instead
      if (event.getDamager() instanceof Player) {
        if (((Player) event.getDamager()).hasPermission("standingmob.admin")) {
          // The mob is removed outright and the event is left uncancelled.
          event.getEntity().remove();
        } else {
          event.setCancelled(true);
        }
      } else {
        event.setCancelled(true);
        // The damaging entity itself, such as an arrow, is deleted as well.
        event.getDamager().remove();
      }
    }
  }
}
