// Stand-in for Minecraft's Identifier (class_2960): a resource's namespace and path.
package net.minecraft;

public final class class_2960 {
    final String namespace;
    final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
