// Compose stand-in: LayoutDirection.
package unit;

public enum LayoutDirection {
    Ltr, Rtl
}
