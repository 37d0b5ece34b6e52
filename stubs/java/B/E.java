// Compose stand-in: the slide offset lambda (kind, offset of the full size).
package B;

public final class E {
    public final Object offset;

    public E(int kind, Object offset) {
        this.offset = offset;
    }
}
