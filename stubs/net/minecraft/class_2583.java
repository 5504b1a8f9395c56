// Stand-in for Minecraft's Style (class_2583): immutable, each change gives a copy; null means unset.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    final Integer color;
    final Boolean bold;
    final Boolean underline;

    private class_2583(Integer color, Boolean bold, Boolean underline) {
        this.color = color;
        this.bold = bold;
        this.underline = underline;
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, underline);
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb & 0xFFFFFF, bold, underline);
    }

    public class_2583 method_10977(class_124 formatting) {
        return method_36139(formatting.color);
    }

    public class_2583 method_30938(Boolean underline) {
        return new class_2583(color, bold, underline);
    }

    /** This style with what it leaves unset taken from the parent's. */
    class_2583 inherit(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                underline != null ? underline : parent.underline);
    }
}
