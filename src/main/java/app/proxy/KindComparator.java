package app.proxy;

import java.util.Comparator;

public final class KindComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AppEntry e1 = (AppEntry) a;
        AppEntry e2 = (AppEntry) b;

        // Orders by AppKind declaration position only. Equal kinds compare as 0.
        return G1.x_2.compareValues(e1.kind.ordinal(), e2.kind.ordinal());
    }
}
