// Compose stand-in: TextAlign (1 = Left, 2 = Right, 3 = Center, 5 = Start, 6 = End).
package Q0;

import android.view.Gravity;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }

    public int gravity() {
        return value == 3 ? Gravity.CENTER_HORIZONTAL : value == 2 || value == 6 ? Gravity.END : Gravity.START;
    }
}
