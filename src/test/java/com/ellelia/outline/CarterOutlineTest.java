/*
 * Runs Minecraft.main with a settings file written first and commands fed in as standard input,
 * then checks the lines it printed. start() swaps System.in and System.out around the run, and the
 * run ends when the input runs out of lines. A null settings argument leaves whatever file the
 * previous run saved, so a second start can show that a change was kept. Tests that depend on
 * config/carteroutline.json in the working directory write it or delete it first.
 */
package com.ellelia.outline;

import static org.junit.Assert.*;

import com.ellelia.outline.config.OutlineConfig;
import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import org.junit.Test;

/** Plays the game through the client stand-in and reads what it prints. */
public class CarterOutlineTest {

    private static final Path CONFIG = Path.of("config", "carteroutline.json");
    /**
     * LOOK puts the block at 1,2,3 with the camera at 0,0,0, so the expected box is the unit cube
     * moved by block minus camera: from 1.0 2.0 3.0 to 2.0 3.0 4.0. BOX ends in "#" so each test
     * appends the ARGB colour and width.
     */
    private static final String LOOK = "look 1 2 3 0 0 0", BOX = " from 1.0 2.0 3.0 to 2.0 3.0 4.0 #";

    /** Starts from these settings, or from the saved ones when null. */
    private static String start(String settings, String... commands) throws Exception {
        if (settings != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, settings);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Joins the commands with newlines, because the client reads its input one line per
        // command.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        // Autoflush pushes each printed line straight into the buffer that start() returns.
        System.setOut(new PrintStream(printed, true));
        try {
            Minecraft.main(new String[0]);
        } finally {
            // Restores the console even when main throws, so JUnit's own output is not captured.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void startDrawsOutlineInDefaultColourWithoutSettingsFile() throws Exception {
        Files.deleteIfExists(CONFIG);
        String out = start(null, "look 10 64 -3 0.5 65.5 0.5");
        // Camera 0.5 65.5 0.5 and block 10 64 -3 give 10-0.5=9.5, 64-65.5=-1.5, -3-0.5=-3.5 for
        // the low corner. The colour is white under alpha 0xEB, with width 2.5.
        assertTrue(out.contains("outline lines from 9.5 -1.5 -3.5 to 10.5 -0.5 -2.5 #EBFFFFFF 2.5"));
        // With no file, outline3d is false, so no see-through pass is expected.
        assertFalse(out.contains("see_through"));
    }

    @Test
    public void screenSwitches3dAndColourWhichAreSavedForNextStart() throws Exception {
        // Widget 2 is expected to switch 3D on, and widget 3 is pressed before LOOK, whose effects
        // the later fresh start shows as saved.
        String out = start("{}", "menu", "click 2", "type #ff8800", "click 3", LOOK);
        assertTrue(out.contains("3D Outline: ON"));
        // A valid typed colour is expected as a fill from 236,80 to 368,100 at full alpha: ff8800
        // gives #FFFF8800.
        assertTrue(out.contains("fill 236 80 368 100 #FFFF8800"));
        // Checks this run's output and a fresh start that only has the saved file to go on.
        for (String shown : new String[] {out, start(null, LOOK)}) {
            // In 3D the see-through pass uses alpha 0x5A, and the normal lines pass uses alpha
            // 0xEB.
            assertTrue(shown.contains("outline carteroutline_lines_see_through" + BOX + "5AFF8800 2.5"));
            assertTrue(shown.contains("outline lines" + BOX + "EBFF8800 2.5"));
        }
    }

    @Test
    public void outlineOffLeavesOutlineToGame() throws Exception {
        String out = start("{}", "menu", "click 0", "click 3", LOOK);
        assertTrue(out.contains("Outline: OFF"));
        // With the outline off, the listener returns true, and the client prints "vanilla outline"
        // for that.
        assertTrue(out.contains("vanilla outline"));
        assertFalse(out.contains("outline lines"));
        // A fresh start still prints "vanilla outline", so the off switch was saved.
        assertTrue(start(null, LOOK).contains("vanilla outline"));
    }

    @Test
    public void invalidHexIsShownAndKeepsColour() throws Exception {
        String out = start("{}", "menu", "type zz", "click 3", LOOK);
        assertTrue(out.contains("Invalid hex code"));
        // "zz" is rejected, so instead of a colour preview a one-pixel-high fill at #FFFF6B6B is
        // expected, and white stays in use.
        assertTrue(out.contains("fill 236 80 368 81 #FFFF6B6B"));
        assertTrue(out.contains("outline lines" + BOX + "EBFFFFFF 2.5"));
    }

    @Test
    public void hexRules() {
        // The "#" is optional and letters of either case pass.
        for (String hex : new String[] {"#ff8800", "FF8800", "aBcDeF"}) assertTrue(hex, OutlineConfig.isValidHex(hex));
        // Fails on an empty string, 3 digits, 7 digits, letters outside a-f, and a non-hex last
        // digit.
        for (String hex : new String[] {"", "#fff", "#FF88000", "zzzzzz", "#12345g"}) assertFalse(hex, OutlineConfig.isValidHex(hex));
    }

    @Test
    public void settingsFileColourIsCheckedAndNormalised() throws Exception {
        // "red" fails the hex check and falls back to white, while outline3d=true from the same
        // file still gives the see-through pass.
        assertTrue(start("{\"color\":\"red\",\"outline3d\":true}", LOOK).contains("see_through" + BOX + "5AFFFFFF"));
        // A colour without "#" is accepted and normalised, so the outline is drawn in FF8800.
        assertTrue(start("{\"color\":\"ff8800\"}", LOOK).contains("outline lines" + BOX + "EBFF8800"));
        // Unparsable JSON falls back to all defaults: white and no see-through pass.
        assertTrue(start("not json", LOOK).contains("outline lines" + BOX + "EBFFFFFF"));
    }
}
