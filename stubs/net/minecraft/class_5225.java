// Stand-in for Minecraft's TextHandler (class_5225): wraps text at spaces, by the renderer's widths.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5225 {
    private final class_327 renderer;

    class_5225(class_327 renderer) {
        this.renderer = renderer;
    }

    public List<class_5348> method_27495(class_5348 text, int maxWidth, class_2583 style) {
        List<class_5348> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // A single word wider than maxWidth stays whole on its own line here, whereas
            // Minecraft's TextHandler splits such a word.
            if (!line.isEmpty() && renderer.method_1727(longer) > maxWidth) {
                lines.add(class_2561.method_43470(line));
                longer = word;
            }
            line = longer;
        }
        lines.add(class_2561.method_43470(line));
        return lines;
    }
}
