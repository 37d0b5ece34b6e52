// Compose stand-in: a = LocalContentColor (0 = unspecified).
package H;

public final class Q_2 {
    public static final K.z_2 a = new K.z_2(0L);
}
