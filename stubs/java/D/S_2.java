// Compose stand-in: an item's content type lambda.
package D;

import java.util.ArrayList;

public final class S_2 {
    public S_2(int kind, ArrayList items) {
    }
}
