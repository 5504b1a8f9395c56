// Stand-in for Minecraft's Formatting (class_124): the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1068(0xFFFFFF), // white
    field_1080(0xAAAAAA); // gray

    final int color;

    class_124(int color) {
        this.color = color;
    }
}
