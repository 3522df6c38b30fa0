package com.brisalor.mainplugin;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import me.number1_Master.Slaves.Slaves;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

/**
 * The bush, shrine, rose, sacrifice, dagger, death and protection jobs, typed into the console host.
 */
class WorldJobsTest extends HostTest
{
    private static final String ROSE = "RED_ROSE \"The Rose of A Thousand Thorns\" [Through it all darkness is born., The world shall never know light again.]";

    // Alice, an op at 0.5 64 0.5 looking along +z, builds a shrine at 0 66 1, and Bob joins
    private void buildShrine()
    {
        run("join Alice op", "join Bob", "Alice place COBBLE_WALL 0 65 1", "Alice place CARPET 0 66 1", "Alice give RED_ROSE", "Alice drop 0");
    }

    // an op's leaves on gold make a bush; leaves on stone, or a non-op's, make nothing
    @Test
    void leavesOnGoldMakeABurningBush() throws Exception
    {
        run("join Alice op", "join Bob", "Alice place GOLD_BLOCK 0 63 -4", "Alice place GOLD_BLOCK 3 63 -4", "Alice place STONE 5 63 5");
        String said = run("Alice place LEAVES 0 64 -4");
        assertTrue(said.contains("[broadcast] [BrisaLor] Eternally Burning Bush has been placed!"));
        assertTrue(said.contains("[Alice] [BrisaLor] You created a Eternally Burning Bush."));
        assertEquals("", run("Bob place LEAVES 3 64 -4", "Alice place LEAVES 5 64 5"));
        assertEquals(singletonList("0 64 -4 world bush"), stored("Shrines.txt"));
    }

    // a rose dropped facing a wall with carpet on it makes a shrine; facing away makes nothing
    @Test
    void roseDroppedAtTheBaseMakesAShrine() throws Exception
    {
        run("join Alice op", "Alice place COBBLE_WALL 0 65 1", "Alice place CARPET 0 66 1", "Alice give RED_ROSE", "Alice give RED_ROSE",
            "Alice move 0.5 64 0.5 180 0", "Alice drop 0");
        assertFalse(new File(folder, "plugins/BrisaLor/Shrines.txt").exists());
        String said = run("Alice move 0.5 64 0.5 0 0", "Alice drop 1");
        assertTrue(said.contains("[broadcast] [BrisaLor] Rose of A Thousand Thorns has been placed!"));
        assertTrue(said.contains("[Alice] [BrisaLor] You created a shrine."));
        assertEquals(singletonList("0 66 1 world shrine"), stored("Shrines.txt"));
    }

    // moving near a shrine makes one rose and clears plain ones; once the rose is taken the shrine is spent
    @Test
    void shrineGivesOneRose() throws Exception
    {
        buildShrine();
        assertEquals("item at 0.5 67.0 1.5 " + ROSE + " invulnerable\n", run("Bob move 0.5 64 0.6", "Bob move 0.5 64 0.7", "items"));
        run("Bob move 0.5 66 0.5", "Bob pickup");
        assertEquals(singletonList("0 66 1 world shrine"), stored("Shrines.txt"));
        run("Bob move 0.5 64 0.5");
        assertEquals(emptyList(), stored("Shrines.txt"));
    }

    // breaking the shrine's carpet removes the shrine; breaking another carpet leaves the list
    @Test
    void breakingTheCarpetRemovesTheShrine() throws Exception
    {
        buildShrine();
        run("Alice place COBBLE_WALL 3 65 1", "Alice place CARPET 3 66 1", "Alice break 3 66 1");
        assertEquals(singletonList("0 66 1 world shrine"), stored("Shrines.txt"));
        assertEquals("[Alice] [BrisaLor] Shrine removed.\n", run("Alice break 0 66 1"));
        assertEquals(emptyList(), stored("Shrines.txt"));
    }

    // far from a bush the rose just lies there; near one it is thrown, fire follows, and the
    // dropper becomes the Dark One and gets the dagger, while nobody can pick up the thrown rose
    @Test
    void roseSacrificeMakesANewDarkOne() throws Exception
    {
        buildShrine();
        run("Alice place GOLD_BLOCK 0 63 -4", "Alice place LEAVES 0 64 -4", "Alice place STONE 0 64 -2", "Alice /setBrisaLor Bob",
            "Alice move 0.5 64 0.6", "Alice move 0.5 66 0.5", "Alice pickup", "Alice move 0.5 64 30", "Alice drop 0");
        assertEquals("item at 0.5 65.62 30.0 " + ROSE + " invulnerable\n", run("items"));
        run("Alice pickup", "Alice move 0.5 64 0.5 180 0", "Alice drop 0", "Alice pickup");
        assertEquals("item at 0.5 65.2 0.5 RED_ROSE \"The Rose of A Thousand Thorns\" [Cant Pick Up.]\n", run("items"));
        assertTrue(run("wait 39", "block 0 65 -2").contains("AIR"));
        assertTrue(run("wait 1").contains("[broadcast] [BrisaLor] Alice is now The Dark One."));
        assertTrue(run("block 0 65 -2").contains("FIRE"));
        assertTrue(hasDarkOneEffects("Alice"));
        assertFalse(run("show Bob").contains("effect"));
        assertEquals(singletonList("Alice"), stored("DarkOnes.txt"));
        assertEquals("", run("wait 100", "items"));
        assertTrue(run("show Alice").contains("slot 0 IRON_SWORD \"The Dark One's Dagger\""));
    }

    // holding the dagger makes its holder the Dark One's owner; another item, an empty hand or a drop ends it
    @Test
    void daggerHolderOwnsTheDarkOne()
    {
        run("join Alice op", "join Bob", "Alice /setBrisaLor Bob", "Alice /getDagger", "Alice give STONE");
        Slaves slaves = (Slaves) Bukkit.getPluginManager().getPlugin("Slaves");
        for (String end : Arrays.asList("Alice hold 1", "Alice hold 5", "Alice drop 1"))
        {
            assertEquals("[Alice] [Slaves] Bob is now your slave!\n[Bob] [Slaves] Alice is now your owner! You are a slave!\n", run("Alice hold 0"));
            assertEquals("Alice", slaves.getSlavesConfig().getOwner("Bob"));
            assertEquals("[Alice] [Slaves] You know longer own Bob!\n[Bob] [Slaves] You know longer are owned by Alice!\n", run(end));
            assertNull(slaves.getSlavesConfig().getOwner("Bob"));
        }
    }

    // with the Dark One offline the dagger still takes and ends the hold, and stop releases it
    @Test
    void daggerHoldsAnOfflineDarkOne() throws Exception
    {
        Files.write(new File(folder, "plugins/BrisaLor/DarkOnes.txt").toPath(), singletonList("Ghost"));
        start();
        run("join Alice op", "Alice /getDagger", "Alice give STONE");
        assertEquals("[Alice] [Slaves] Ghost is now your slave!\n", run("Alice hold 0"));
        assertEquals("[Alice] [Slaves] You know longer own Ghost!\n", run("Alice drop 1"));
        assertNull(((Slaves) Bukkit.getPluginManager().getPlugin("Slaves")).getSlavesConfig().getOwner("Ghost"));
        assertTrue(run("Alice hold 0", "stop").contains("[Alice] [Slaves] You know longer own Ghost!\n[BrisaLor] Brisalor is being disabled."));
    }

    // an empty hand or another item does nothing to the Dark One; the dagger hurts it, and its killer becomes the Dark One
    @Test
    void daggerAloneHurtsAndKillsTheDarkOne() throws Exception
    {
        run("join Alice op", "join Bob", "join Carol", "Alice /setBrisaLor Bob", "Alice /getDagger", "Carol hit Bob", "Carol give STONE", "Carol hit Bob");
        assertTrue(run("show Bob").contains("health 20.0"));
        assertTrue(run("Alice hit Bob", "show Bob").contains("health 14.0"));
        assertTrue(run("Alice hit Bob", "Alice hit Bob", "Alice hit Bob").contains("[broadcast] [BrisaLor] Alice is now The Dark One."));
        assertTrue(hasDarkOneEffects("Alice"));
        assertFalse(run("show Bob").contains("effect"));
        assertEquals(singletonList("Alice"), stored("DarkOnes.txt"));
    }

    // falls and fire do not hurt the Dark One; other players take them
    @Test
    void onlyTheDarkOneIsSparedOtherDamage()
    {
        run("join Alice op", "join Bob", "Alice /setBrisaLor", "Alice hurt FALL", "Alice hurt FIRE 3", "Bob hurt FALL");
        assertTrue(run("show Alice").contains("health 20.0"));
        assertTrue(run("show Bob").contains("health 14.0"));
    }
}
