package com.milatia.cobblemon_move_inspector.client;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.categories.DamageCategory;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.battles.MoveTarget;
import org.junit.jupiter.api.Test;

class MoveEffectivenessLookupTest {

    private static ElementalType type(String name) {
        return name == null ? null : ElementalTypes.INSTANCE.getOrException(name);
    }

    private static float modifier(String move, String defender1, String defender2) {
        MoveTemplate template = new MoveTemplate("Move", type(move), new DamageCategory("special"), 90, 100, MoveTarget.normal, "");
        return MoveEffectivenessLookup.getModifier(template, type(defender1), type(defender2));
    }

    @Test
    void chartRules() {
        assertAll(
                () -> assertEquals(2f, modifier("water", "fire", null), "super effective"),
                () -> assertEquals(0.5f, modifier("fire", "water", null), "not very effective"),
                () -> assertEquals(0f, modifier("ghost", "normal", null), "no effect"),
                () -> assertEquals(1f, modifier("normal", "fire", null), "neutral"),
                () -> assertEquals(4f, modifier("ice", "dragon", "flying"), "both types weak"),
                () -> assertEquals(0.25f, modifier("fire", "water", "dragon"), "both types resist"));
    }
}
