// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

public interface class_2561 extends class_5348 {
    /** A literal text. */
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /** A copy that can be changed without changing this text. */
    class_5250 method_27661();
}
