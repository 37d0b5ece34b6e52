// androidx.activity stand-in: a class-init constant.
package activity;

public final class EdgeToEdgeUtils {
    public static final int $stable = 0;
}
