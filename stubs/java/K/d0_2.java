// Compose stand-in: the one state class (MutableState, MutableIntState g/h, MutableLongState h).
package K;

import java.util.Objects;

/**
 * One boxed class serves every state kind here, while Compose keeps separate unboxed int and long
 * states.
 */
public class d0_2 implements Y_2<Object> {
    private Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            runtime.Recomposer.invalidate();
        }
    }

    public int g() {
        return ((Number) getValue()).intValue();
    }

    public void h(int value) {
        setValue(value);
    }

    public void h(long value) {
        setValue(value);
    }
}
