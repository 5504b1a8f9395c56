// Stand-in for Cobblemon's ElementalTypes: the 18 types by lower-case name.
package com.cobblemon.mod.common.api.types;

import java.util.HashMap;
import java.util.Map;

public class ElementalTypes {
    public static final ElementalTypes INSTANCE = new ElementalTypes();

    private final Map<String, ElementalType> types = new HashMap<>();

    private ElementalTypes() {
        String hues = "normal a8a77a fire ee8130 water 6390f0 grass 7ac74c electric f7d02c ice 96d9d6 fighting c22e28 "
                + "poison a33ea1 ground e2bf65 flying a98ff3 psychic f95587 bug a6b91a rock b6a136 ghost 735797 "
                + "dragon 6f35fc dark 705746 steel b7b7ce fairy d685ad";
        String[] pairs = hues.split(" ");
        for (int i = 0; i < pairs.length; i += 2) {
            types.put(pairs[i], new ElementalType(pairs[i], Integer.parseInt(pairs[i + 1], 16)));
        }
    }

    public ElementalType getOrException(String name) {
        ElementalType type = types.get(name);
        if (type == null) {
            throw new IllegalArgumentException("No elemental type named " + name);
        }
        return type;
    }
}
