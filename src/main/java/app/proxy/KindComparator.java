/*
 * Orders AppEntry values by AppKind ordinal only, so WHATSAPP comes before CLONER, HEAVY and
 * OTHER.
 */
package app.proxy;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class KindComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AppEntry first = (AppEntry) a;
        AppEntry second = (AppEntry) b;

        return ComparisonsKt.compareValues(first.kind.ordinal(), second.kind.ordinal());
    }
}
