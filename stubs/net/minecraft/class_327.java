// Stand-in for Minecraft's TextRenderer (class_327): a fixed-width font, 6px a character and 9px high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
    private final class_5225 handler = new class_5225(this);

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public class_5225 method_27527() {
        return handler;
    }
}
