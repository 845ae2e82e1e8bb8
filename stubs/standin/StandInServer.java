// Minecraft server stand-in: each Bukkit object is a proxy over a map.
package standin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.*;

public class StandInServer extends HashMap<Object, Object> implements InvocationHandler {
  static Object listener, mob;

  public static <T> T make(Class<T> type, Object... pairs) {
    StandInServer s = new StandInServer();
    for (int i = 0; i < pairs.length; i += 2) {
      s.put(pairs[i], pairs[i + 1]);
    }
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, s));
  }

  @Override
  public Object invoke(Object proxy, Method m, Object[] a) {
    String n = m.getName();
    String k = n.substring(3);
    Class<?> r = m.getReturnType();
    return switch (n) {
      case "registerEvents" -> listener = a[0];
      // Unlike a real server, the mob is a bare proxy holding only its type; the location argument
      // is ignored.
      case "spawnEntity" -> mob = make(LivingEntity.class, "Type", a[1]);
      case "sendMessage" -> System.out.append(a[0] + "\n");
      case "teleport" -> put("Location", a[0]);
      case "remove" -> System.out.append(get("Type") + " removed\n");
      case "setMetadata" -> put(a[0], List.of(a[1]));
      case "getMetadata" -> getOrDefault(a[0], List.of());
      // A permission counts as granted only when a key of that name was stored, not by any Bukkit
      // permission rules.
      case "hasPermission" -> containsKey(a[0]);
      case "toString" -> new TreeMap<>(this).toString();
      default -> n.startsWith("set") ? put(k, a[0])
          : r.isInterface() ? computeIfAbsent(k, x -> make(r)) : get(k);
    };
  }

  // A null damager burns the mob.
  static void fire(String name, Object damager) throws Exception {
    Class<?> type = damager == null ? EntityCombustEvent.class : EntityDamageByEntityEvent.class;
    Object event = make(type, "Entity", mob, "Damager", damager);
    for (Method m : listener.getClass().getMethods()) {
      if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
        m.invoke(listener, event);
      }
    }
    System.out.println(name + " cancelled: " + event.toString().contains("Cancelled=true"));
  }

  public static void main(String[] args) throws Exception {
    mob = null;
    Properties yml = new Properties();
    yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
    JavaPlugin plugin =
        (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
    plugin.server = make(Server.class);
    plugin.onEnable();
    Player p = make(Player.class);
    p.getLocation().setYaw(90);
    p.getLocation().setPitch(-30);
    p.getEquipment().setItemInMainHand("sword");
    plugin.onCommand(p, null, "standingmob", args);
    if (mob != null) {
      System.out.println(mob);
      fire("fire", null);
      fire("arrow", make(LivingEntity.class, "Type", "ARROW"));
      fire("player", p);
      fire("admin", make(Player.class, "standingmob.admin", true));
    }
  }
}
