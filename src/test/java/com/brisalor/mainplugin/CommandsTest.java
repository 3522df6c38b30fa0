package com.brisalor.mainplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.number1_Master.Slaves.Slaves;

import org.bukkit.Bukkit;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/**
 * Enable, disable, the four commands and the join effects, typed into the console host.
 */
class CommandsTest extends HostTest
{
    // an empty start, then the stored Dark One and shrines, the listener and permissions
    @Test
    void enableLoadsTheStores() throws Exception
    {
        assertTrue(run("console /brisalor").contains("The Server currently doesn't have a Dark One."));
        File data = new File(folder, "plugins/BrisaLor");
        Files.write(new File(data, "DarkOnes.txt").toPath(), Arrays.asList("Bob", "Carol"));
        Files.write(new File(data, "Shrines.txt").toPath(), Collections.singletonList("0 66 1 world shrine"));
        assertTrue(start().contains("[BrisaLor] BrisaLor has been successfully enabled."));
        assertTrue(run("console /brisalor").contains("[console] [BrisaLor] The current Dark One is: Bob."));
        assertTrue(run("join Dave", "Dave move 0.5 64 0.6", "items").contains("The Rose of A Thousand Thorns"));
        assertNotNull(Bukkit.getPluginManager().getPermission("brisaLor.admin"));
        assertNotNull(Bukkit.getPluginManager().getPermission("brisaLor.player"));
    }

    // stop ends the dagger holder's hold on the Dark One, and a new start still names it
    @Test
    void disableReleasesTheDarkOneAndKeepsIt() throws Exception
    {
        run("join Alice op", "join Bob", "Alice /setBrisaLor Bob", "Alice /getDagger", "Alice hold 0");
        Slaves slaves = (Slaves) Bukkit.getPluginManager().getPlugin("Slaves");
        assertEquals("Alice", slaves.getSlavesConfig().getOwner("Bob"));
        String said = run("stop");
        assertTrue(said.contains("[Alice] [Slaves] You know longer own Bob!"));
        assertTrue(said.contains("[Bob] [Slaves] You know longer are owned by Alice!"));
        assertNull(slaves.getSlavesConfig().getOwner("Bob"));
        start();
        assertTrue(run("console /brisalor").contains("The current Dark One is: Bob."));
    }

    // an op with no name becomes the Dark One, and the old one loses every effect
    @Test
    void setBrisaLorMakesTheCallerTheDarkOne() throws Exception
    {
        assertTrue(run("join Alice op", "join Bob op", "Alice /setBrisaLor").contains("[Alice] [BrisaLor] You are now the Dark One."));
        assertTrue(hasDarkOneEffects("Alice"));
        run("Bob /setbrisalor");
        assertFalse(run("show Alice").contains("effect"));
        assertTrue(hasDarkOneEffects("Bob"));
        assertEquals(Collections.singletonList("Bob"), stored("DarkOnes.txt"));
    }

    // an op or the console names the Dark One, in any case; the player's own name is kept
    @Test
    void setBrisaLorNamesAPlayer() throws Exception
    {
        assertTrue(run("join Alice op", "join Bob", "Alice /setBrisaLor bob").contains("[Alice] [BrisaLor] bob is now The Dark One."));
        assertTrue(hasDarkOneEffects("Bob"));
        assertEquals("[Alice] [BrisaLor] The current Dark One is: Bob.\n", run("Alice /brisalor"));
        assertTrue(run("console /setBrisaLor Alice").contains("[console] [BrisaLor] Alice is now The Dark One."));
        assertFalse(run("show Bob").contains("effect"));
        assertTrue(hasDarkOneEffects("Alice"));
        assertEquals(Collections.singletonList("Alice"), stored("DarkOnes.txt"));
    }

    // unknown names, the console without a name and a player who is not an op change nothing
    @Test
    void setBrisaLorRefusals() throws Exception
    {
        run("join Alice op", "join Bob", "Alice /setBrisaLor");
        assertEquals("[Alice] [BrisaLor] Nobody is not a real player.\n", run("Alice /setBrisaLor Nobody"));
        assertEquals("[console] [BrisaLor] Nobody is not a real player.\n", run("console /setBrisaLor Nobody"));
        assertEquals("[console] [BrisaLor] Target not specified or improper permissions. No new Dark One set.\n",
            run("console /setBrisaLor"));
        assertEquals("", run("Bob /setBrisaLor", "Bob /setBrisaLor Bob", "Bob /resetdarkone", "Bob /getDagger"));
        assertTrue(hasDarkOneEffects("Alice"));
        String bob = run("show Bob");
        assertFalse(bob.contains("effect") || bob.contains("slot"));
        assertEquals(Collections.singletonList("Alice"), stored("DarkOnes.txt"));
    }

    // reset strips the effects and empties the store; with no Dark One it strips nobody
    @Test
    void resetLeavesNoDarkOne() throws Exception
    {
        run("join Alice op", "Alice /setBrisaLor", "Alice /resetdarkone");
        assertFalse(run("show Alice").contains("effect"));
        assertEquals(Collections.emptyList(), stored("DarkOnes.txt"));
        assertTrue(run("Alice /brisalor").contains("The Server currently doesn't have a Dark One."));
        Bukkit.getPlayer("Alice").addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
        assertTrue(run("Alice /resetdarkone", "show Alice").contains("effect SPEED 600 0"));
    }

    // an op gets the dagger; the console is told it must be a player
    @Test
    void getDaggerGivesTheDagger()
    {
        assertTrue(run("join Alice op", "Alice /getDagger", "show Alice").contains(
            "slot 0 IRON_SWORD \"The Dark One's Dagger\" [The Dagger of the Dark One, Use to Control or Kill The Dark One]"));
        assertEquals("[console] [BrisaLor] You must be a player to run this command.\n", run("console /getdagger"));
    }

    // the Dark One gets its effects again on joining, other players none
    @Test
    void joinGivesTheDarkOneItsEffects() throws Exception
    {
        Files.write(new File(folder, "plugins/BrisaLor/DarkOnes.txt").toPath(), Collections.singletonList("Bob"));
        start();
        run("join Bob", "join Carol");
        assertTrue(hasDarkOneEffects("Bob"));
        assertFalse(run("show Carol").contains("effect"));
    }
}
