package com.valnevio.ghostblocks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test plays the stand-in client in a JVM of its own, as its start does, so no static state is shared.
class GhostBlocksTest {
    static final String STAND = "player 0.5 70 0.5\npress R\ntick", LOOK = "press [\ntick";

    @TempDir
    Path dir;

    String play(String... commands) throws Exception {
        Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "--gameDir", dir.toString()).redirectErrorStream(true).start();
        client.getOutputStream().write(String.join("\n", commands).getBytes());
        client.getOutputStream().close();
        return new String(client.getInputStream().readAllBytes());
    }

    Path config() { return dir.resolve("config/ghostblocks-client.toml"); }

    @Test
    void loadsTheKeysAndWritesTheConfig() throws Exception {
        assertTrue(play().contains("keys: key.ghostblocks.place (R) key.ghostblocks.clear (P) key.ghostblocks.switch ([)"));
        assertTrue(Files.readString(config()).contains("[\"General Settings\"]\n\t#The registry name of the block texture"
                + " used for phantom blocks.\n\tghostTextureName = \"minecraft:bedrock\""));
    }

    @Test
    void placesUnderTheFeetThenAgainstTheFaceLookedAt() throws Exception {
        String out = play(STAND, LOOK, "look 0 63 0 east", "press R", "tick", "render");
        assertTrue(out.contains("at 0 69 0") && out.contains("at 1 63 0"));
    }

    @Test
    void twoSwitchPressesInOneTickSwitchTwice() throws Exception {
        assertTrue(play("press [", "press [", "tick").contains("LOOK\n[action bar] Placement Mode: FEET\n"));
    }

    @Test
    void clearRemovesThemAndThePlayerFallsThrough() throws Exception {
        String out = play(STAND, "press P", "tick 2", "render");
        assertTrue(out.endsWith("player 0.5 69.922 0.5\n") && !out.contains("block minecraft"));
    }

    @Test
    void aFallingPlayerLandsOnAPhantomBlockAndStays() throws Exception {
        assertTrue(play(STAND, "player 0.5 80 0.5", "tick 40").endsWith("player 0.5 70.0 0.5\nplayer 0.5 70.0 0.5\n"));
    }

    @Test
    void drawsEachBlockOnceAFrameLessTheCamera() throws Exception {
        assertEquals(2, play(STAND, "render").split("block minecraft:bedrock at 0 69 0 offset -0.5 -2.62 -0.5\n", -1).length);
    }

    @Test
    void configScreenShowsSelectsAndGoesBack() throws Exception {
        String out = play("config", "mouse 110 60", "size 427 240", "render", "click 110 60", "click 200 220", "config", "esc", STAND, "render");
        for (String seen : new String[] { "centred text \"Ghostblocks Config - Select Texture\"",
                "\"Selected: bedrock\" at 133,32 colour aaaaaa\nitem minecraft:bedrock at 273,28",
                "fill 104,49 to 138,83 colour 80ffffff\nitem minecraft:stone at 105,50 size 32\ntooltip [stone]",
                "outline 139,84 36x36 colour ffffff00\nitem minecraft:bedrock",
                "ui.button.click\nscreen: Mods\nscreen: Ghostblocks Config - Select Texture\nscreen: Mods", "block minecraft:stone at 0 69 0" })
            assertTrue(out.contains(seen), seen);
        assertEquals(2, out.split("stone at 105,50").length);
    }

    @Test
    void theChoiceStaysAcrossStartsAndAnInvalidOneIsBedrock() throws Exception {
        play("config", "click 110 60");
        assertTrue(play(STAND, "render").contains("block minecraft:stone"));
        Files.writeString(config(), "[\"General Settings\"]\nghostTextureName = \"minecraft:glass\"\n");
        String out = play(STAND, "render", "config", "render");
        assertTrue(out.contains("block minecraft:bedrock") && out.contains("Selected: bedrock"));
    }

    @Test
    void gridOffersOnlyOpaqueFullBlocksWithAnItemInRegistryOrder() throws Exception {
        String items = play("config", "render").replaceAll("(?m)^(?!item).*\n|item minecraft:| at .*", "");
        assertEquals("bedrock\nstone\ngranite\ndirt\ncobblestone\noak_planks\nsand\ngravel\nbedrock\n", items);
    }

    @Test
    void placesOnlyOnAFreeSpotAndInWaterOrLavaUnderThePlayerInEitherMode() throws Exception {
        String out = play("block 0 63 0 stone", "block 0 62 0 dirt", "press R", "tick", LOOK, "look 0 63 0 down", "press R", "tick",
                "look none", "press R", "tick", "player 5.5 64 0.5", "block 5 64 0 water", "press R", "tick", "player 9.5 64 0.5",
                "block 9 63 0 lava", "press R", "tick", "player 13.5 64 0.5", "block 13 64 0 flowing_water", "block 13 63 0 flowing_lava",
                "press R", "tick", "render");
        assertTrue(out.contains("bedrock at 5 63 0") && out.contains("bedrock at 9 63 0") && out.contains("bedrock at 13 63 0")
                && !out.contains(" at 0 6"));
    }

    @Test
    void liftsOnlyWhenNotRisingWithTheFeetHalfABlockAboveTheBase() throws Exception {
        String out = play(LOOK, "block 0 69 0 stone", "look 0 69 0 up", "player 0.5 70.4 0.5", "press R", "tick 2",
                "player 0.5 70 0.5", "tick 2", "jump", "tick 3");
        assertTrue(out.contains("player 0.5 70.322 0.5") && out.contains("player 0.5 71.001 0.5"));
    }

    @Test
    void theWheelStopsAtBothEndsAndClicksOutsideTheGridBandSelectNothing() throws Exception {
        String out = play("size 427 130", "config", "click 110 100", "scroll 110 60 1", "render", "scroll 110 60 -9", "render",
                "click 110 40");
        assertTrue(out.contains("stone at 105,50") && out.contains("stone at 105,18") && out.contains("fill 326,68 to 328,90"));
        assertFalse(out.contains("sound"));
    }
}
