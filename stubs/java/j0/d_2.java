// Compose stand-in: ImageVector.Builder; a = addPath, b = build.
package j0;

import java.util.ArrayList;

public final class d_2 {
    final e_2 image;

    public d_2(String name, boolean autoMirror) {
        image = new e_2(name);
    }

    /**
     * The fill colour is dropped and only the nodes are kept; Compose's addPath keeps the fill.
     */
    public static void a(d_2 builder, ArrayList nodes, graphics.SolidColor fill) {
        builder.image.paths.add(nodes);
    }

    public e_2 b() {
        return image;
    }
}
