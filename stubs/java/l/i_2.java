// Compose stand-in: AnimatedContentScope.
package l;

public final class i_2 {
    public static final i_2 INSTANCE = new i_2();
}
