// Stand-in for Cobblemon's ElementalType: a type's lower-case name and its hue.
package com.cobblemon.mod.common.api.types;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class ElementalType {
    private final String name;
    private final int hue;

    ElementalType(String name, int hue) {
        this.name = name;
        this.hue = hue;
    }

    public String getName() {
        return name;
    }

    public class_5250 getDisplayName() {
        return class_2561.method_43470(Character.toUpperCase(name.charAt(0)) + name.substring(1));
    }

    public int getHue() {
        return hue;
    }
}
