// Compose stand-in: DefaultFillType.
package j0;

public final class x_2 {
    public static final int a = 0;
}
