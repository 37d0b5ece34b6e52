// Compose stand-in: RowScope; a = weight(1f).
package s;

public final class P_2 {
    public static final P_2 INSTANCE = new P_2();

    public static W.p_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
    }
}
