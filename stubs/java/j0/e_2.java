// Compose stand-in: ImageVector, a name and its path nodes (not drawn).
package j0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final String name;
    public final List<List> paths = new ArrayList<>();

    public e_2(String name) {
        this.name = name;
    }
}
