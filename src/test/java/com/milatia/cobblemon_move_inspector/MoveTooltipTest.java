package com.milatia.cobblemon_move_inspector;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

/** Each test starts the game through the stand-in loader and reads the printed frame. */
class MoveTooltipTest {
    private static final String[] FLAMETHROWER = {"--move", "Flamethrower", "fire", "special", "90", "100", "normal",
            "The target is scorched with an intense blast of fire. This may also leave the target with a burn."};
    private static final String[] TACKLE = {"--move", "Tackle", "normal", "physical", "40", "100", "normal", "A charge."};

    private static List<String> start(String[]... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        System.setOut(new PrintStream(frame, true, StandardCharsets.UTF_8));
        try {
            Launcher.main(Stream.of(args).flatMap(Arrays::stream).toArray(String[]::new));
        } finally {
            System.setOut(out);
        }
        return frame.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private static void assertDrawn(List<String> frame, String... calls) {
        assertAll(Stream.of(calls).map(call -> () -> assertTrue(frame.contains(call), call)));
    }

    private static boolean mentions(List<String> frame, String text) {
        return frame.stream().anyMatch(line -> line.contains(text));
    }

    @Test
    void hoveredTileGetsTooltip() throws Exception {
        List<String> frame = start(FLAMETHROWER, TACKLE);
        assertDrawn(frame,
                "loaded mod cobblemon_move_inspector",
                "text 73 105 \"Flamethrower\" #ee8130 bold",
                "text 73 125 \"Type: \" #ffffff \"Fire\" #ee8130 bold",
                "text 73 145 \"The target is scorched with an intense\" #aaaaaa",
                "text 73 155 \"blast of fire. This may also leave the\" #aaaaaa",
                "text 73 165 \"target with a burn.\" #aaaaaa",
                "text 73 185 \"Power: \" #ffffff \"90\" #ffffc8 bold",
                "text 73 205 \"Accuracy: \" #ffffff \"100%\" #c1e1c1 bold",
                "text 73 225 \"Category: \" #ffffff \"      \" #ffffff",
                "texture cobblemon_move_inspector:textures/gui/categories.png 133 222 24 16 0 16 24 16 24 48",
                "texture cobblemon_move_inspector:textures/gui/types.png 289 105 18 18 36 0 36 36 648 36");
        assertEquals(1, frame.stream().filter(line -> line.contains("\"Type: \"")).count(), "only the hovered tile");
        assertFalse(mentions(start(FLAMETHROWER, new String[] {"--mouse", "0", "0"}), "Type: "), "off every tile");
    }

    @Test
    void effectivenessInBattle() throws Exception {
        List<String> frame = start(FLAMETHROWER, new String[] {"--opponent", "water/grass"});
        assertDrawn(frame,
                "text 73 175 \"Opponent type: \" #ffffff \"water\" #6390f0 bold \" / \" #aaaaaa \"grass\" #7ac74c bold",
                "fill 73 190 125 196 #ff6390f0",
                "fill 73 210 283 216 #ff7ac74c",
                "text 73 225 \"Total effectiveness: \" #ffffff \"1x\" #e0e0e0 bold");
    }

    @Test
    void effectivenessAndPlacementRules() throws Exception {
        String[] thunderbolt = {"--move", "Thunderbolt", "electric", "special", "90", "100", "normal", "A strong electric blast."};
        assertDrawn(start(thunderbolt, new String[] {"--opponent", "ground"}),
                "fill 73 200 73 206 #ffff0000",
                "text 73 215 \"Total effectiveness: \" #ffffff \"0x\" #ffafaf bold");

        assertTrue(mentions(start(FLAMETHROWER, new String[] {"--opponent", "water/dragon"}), "\"0.25x\" #ffd3a3 bold"));

        String[] swordsDance = {"--move", "Swords Dance", "normal", "status", "0", "0", "self", "Sharply raises Attack."};
        List<String> status = start(swordsDance, new String[] {"--opponent", "water"});
        assertFalse(mentions(status, "Effectiveness") || mentions(status, "Power:") || mentions(status, "Accuracy:"));
        assertTrue(mentions(status, "categories.png 133 222 24 16 0 32 24 16 24 48"), "status row");

        // The fourth tile is near the bottom right: the box sits 5px above the cursor (y 248) and
        // ends at the screen's right edge (480).
        assertDrawn(start(TACKLE, TACKLE, TACKLE, FLAMETHROWER, new String[] {"--hover", "4"}), "fill 230 97 480 243 #b4ee8130");
    }
}
