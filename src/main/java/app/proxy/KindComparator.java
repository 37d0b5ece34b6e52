package app.proxy;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class KindComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AppEntry e1 = (AppEntry) a;
        AppEntry e2 = (AppEntry) b;

        // Orders by AppKind declaration position only. Equal kinds compare as 0.
        return ComparisonsKt.compareValues(e1.kind.ordinal(), e2.kind.ordinal());
    }
}
