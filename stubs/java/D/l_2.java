// Compose stand-in: IntervalList; a = addInterval(count, interval).
package D;

import java.util.ArrayList;

public final class l_2 {
    public final ArrayList<Object[]> intervals = new ArrayList<>();

    public void a(int count, A1.g_2 interval) {
        intervals.add(new Object[] {count, interval});
    }
}
