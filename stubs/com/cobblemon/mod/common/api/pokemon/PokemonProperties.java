// Stand-in for Cobblemon's PokemonProperties: what a Pokemon is made from; here, its types.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.pokemon.Pokemon;

public class PokemonProperties {
    private final ElementalType primaryType;
    private final ElementalType secondaryType;

    public PokemonProperties(ElementalType primaryType, ElementalType secondaryType) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
    }

    public Pokemon create() {
        return new Pokemon(primaryType, secondaryType);
    }
}
