// Compose icons stand-in: the cached Rounded.Settings vector, built by its first user.
package androidx.compose.material.icons.rounded;

public final class SettingsKt {
    public static j0.e_2 _settings;
}
