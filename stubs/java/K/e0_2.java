// Compose stand-in: MutableLongState; h = set.
package K;

public class e0_2 extends d0_2 {
    public e0_2(long value) {
        super(value);
    }
}
