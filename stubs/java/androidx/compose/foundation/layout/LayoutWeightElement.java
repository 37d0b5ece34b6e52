// Compose stand-in: the weight modifier of a row or column child.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends W.p_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        super(null, view -> W.p_2.params(view).weight = weight);
    }
}
