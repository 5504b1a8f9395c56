// Stand-in for Cobblemon's Pokemon: its primary type and its secondary one, null when single-typed.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;

public class Pokemon {
    private final ElementalType primaryType;
    private final ElementalType secondaryType;

    public Pokemon(ElementalType primaryType, ElementalType secondaryType) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
    }

    public ElementalType getPrimaryType() {
        return primaryType;
    }

    public ElementalType getSecondaryType() {
        return secondaryType;
    }
}
