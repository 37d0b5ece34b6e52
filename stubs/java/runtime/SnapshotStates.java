// Compose stand-in: mutableStateOf.
package runtime;

/**
 * Takes no mutation policy, unlike Compose's mutableStateOf, which defaults one to structural
 * equality.
 */
public final class SnapshotStates {
    public static K.Y_2 mutableStateOf(Object value) {
        return new K.d0_2(value);
    }
}
