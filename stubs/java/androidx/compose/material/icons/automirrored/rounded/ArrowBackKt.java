// Compose icons stand-in: the cached AutoMirrored.Rounded.ArrowBack vector, built by its first user.
package androidx.compose.material.icons.automirrored.rounded;

public final class ArrowBackKt {
    public static j0.e_2 _arrowBack;
}
