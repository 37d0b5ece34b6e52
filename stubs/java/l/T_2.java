// Compose stand-in: Slide(offset, spec).
package l;

public final class T_2 {
    public T_2(Object slideOffset, m.o0_2 spec) {
    }
}
