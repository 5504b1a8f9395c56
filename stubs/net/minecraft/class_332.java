// Stand-in for Minecraft's DrawContext (class_332), the renderer: it records each draw call in order.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class class_332 {
    private final int width;
    private final int height;
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Boolean> loaded = new HashMap<>();

    /** The scaled window size. */
    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        calls.add(String.format("fill %d %d %d %d #%08x", x1, y1, x2, y2, argb));
    }

    /**
     * The shadow flag is ignored and the call is only recorded as a line of text, whereas
     * Minecraft's DrawContext draws the text, with a drop shadow when the flag is true.
     */
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int rgb, boolean shadow) {
        StringBuilder call = new StringBuilder("text " + x + " " + y);
        addParts((class_5250) text, class_2583.field_24360.method_36139(rgb), call);
        calls.add(call.toString());
        return x + renderer.method_1727(text.getString());
    }

    private void addParts(class_5250 text, class_2583 parent, StringBuilder call) {
        class_2583 style = text.style.inherit(parent);
        call.append(String.format(" \"%s\" #%06x%s", text.string, style.color, Boolean.TRUE.equals(style.bold) ? " bold" : ""));
        text.siblings.forEach(sibling -> addParts((class_5250) sibling, style, call));
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // A texture that cannot be loaded is only marked " missing" in the record, whereas
        // Minecraft draws its missing-texture pattern in its place.
        boolean found = loaded.computeIfAbsent(texture.toString(), name -> load(texture));
        calls.add(String.format("texture %s %d %d %d %d %.0f %.0f %d %d %d %d%s", texture, x, y, width, height,
                u, v, regionWidth, regionHeight, textureWidth, textureHeight, found ? "" : " missing"));
    }

    private static boolean load(class_2960 texture) {
        String path = "/assets/" + texture.namespace + "/" + texture.path;
        try (InputStream in = class_332.class.getResourceAsStream(path)) {
            return in != null && ImageIO.read(in) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Prints what was drawn, a line per call. */
    public void print(PrintStream out) {
        calls.forEach(out::println);
    }
}
