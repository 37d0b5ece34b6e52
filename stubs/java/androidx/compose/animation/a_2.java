// Compose stand-in: a class-init constant.
package androidx.compose.animation;

public final class a_2 {
    public static final int b = 0;
}
