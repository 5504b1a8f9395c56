package com.milatia.cobblemon_move_inspector.client;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;

import java.util.HashMap;
import java.util.Map;

/**
 * The 18-type chart: how much a move's type multiplies its damage against a defender's types.
 */
public class MoveEffectivenessLookup {

    // Attacking type | strong against (2x) | weak against (0.5x) | cannot hit (0x)
    private static final String[] CHART = {
            "normal||rock steel|ghost",
            "fire|grass ice bug steel|fire water rock dragon|",
            "water|fire ground rock|water grass dragon|",
            "grass|water ground rock|fire grass poison flying bug dragon steel|",
            "electric|water flying|electric grass dragon|ground",
            "ice|grass ground flying dragon|fire water ice steel|",
            "fighting|normal ice rock dark steel|poison flying psychic bug fairy|ghost",
            "poison|grass fairy|poison ground rock ghost|steel",
            "ground|fire electric poison rock steel|grass bug|flying",
            "flying|grass fighting bug|electric rock steel|",
            "psychic|fighting poison|psychic steel|dark",
            "bug|grass psychic dark|fire fighting poison flying ghost steel fairy|",
            "rock|fire ice flying bug|fighting ground steel|",
            "ghost|psychic ghost|dark|normal",
            "dragon|dragon|steel|fairy",
            "dark|psychic ghost|fighting dark fairy|",
            "steel|ice rock fairy|fire water electric steel|",
            "fairy|fighting dragon dark|fire poison steel|",
    };
    private static final float[] MULTIPLIERS = {2, 0.5f, 0};
    private static final Map<String, Float> MODIFIERS = new HashMap<>();

    static {
        for (String row : CHART) {
            String[] columns = row.split("\\|", -1);
            for (int i = 0; i < MULTIPLIERS.length; i++) {
                for (String defender : columns[i + 1].split(" ")) {
                    MODIFIERS.put(columns[0] + ">" + defender, MULTIPLIERS[i]);
                }
            }
        }
    }

    /**
     * The multiplier of the move's type against the first type, times the one against the second;
     * defender2 may be null for a single type.
     */
    public static float getModifier(MoveTemplate move, ElementalType defender1, ElementalType defender2) {
        float modifier = getModifier(move.getElementalType(), defender1);
        return defender2 == null ? modifier : modifier * getModifier(move.getElementalType(), defender2);
    }

    private static float getModifier(ElementalType attacker, ElementalType defender) {
        return MODIFIERS.getOrDefault(attacker.getName().toLowerCase() + ">" + defender.getName().toLowerCase(), 1f);
    }
}
