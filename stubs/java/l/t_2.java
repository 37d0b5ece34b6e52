// Compose stand-in: AnimatedVisibilityScope.
package l;

public final class t_2 {
    public static final t_2 INSTANCE = new t_2();
}
