package me.welridex.standingmob;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.command.CommandSender;
import org.junit.Test;
import standin.StandInServer;

public class StandingMobsTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  private String run(String... args) {
    try {
      // Redirects System.out into the shared buffer without restoring it, so repeated runs in one
      // test append and the checks there use endsWith.
      System.setOut(new PrintStream(out, true, "UTF-8"));
      StandInServer.main(args);
      return out.toString("UTF-8");
    } catch (Exception e) {
      throw new Error(e);
    }
  }

  @Test
  public void enable() {
    assertTrue(run().equals("player\nzombie\nwither_skeleton\n\u00a7cDefine a mob to spawn\n"));
  }

  @Test
  public void spawn() {
    assertTrue(run("zombie", "&cBob", "Smith").matches("(?s).*AI=false, .*Name=\u00a7cBob Smith, .*Hand=sword.*"
        + "Invulnerable=true, .*Pitch=-30.0, Yaw=90.0.*Silent=true.*"));
  }

  @Test
  public void refusals() {
    assertTrue(run("dragon").endsWith("Unknown mob type\n"));
    assertTrue(run("player").endsWith("a PLAYER\n"));
    assertTrue(run("arrow").endsWith("a ARROW\n"));
    // A bare CommandSender, not a Player; its reply lands in the same buffer because System.out
    // still points there from the previous run.
    new StandingMobs().onCommand(StandInServer.make(CommandSender.class), null, "", new String[0]);
    assertTrue(out.toString().endsWith("as a player\n"));
  }

  @Test
  public void fire() {
    assertTrue(run("zombie").contains("fire cancelled: true"));
  }

  @Test
  public void hits() {
    assertTrue(run("zombie").endsWith("ARROW removed\narrow cancelled: true\nplayer cancelled: true\n"
        + "ZOMBIE removed\nadmin cancelled: false\n"));
  }
}
