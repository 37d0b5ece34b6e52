/*
 * Orders AppEntry values first by the wrapped KindComparator, which means AppKind declaration
 * order. Ties are broken by label, lowercased with Locale.ROOT. LaunchableAppsLoader builds one
 * with a new KindComparator and mode 0 to sort its result.
 */
package app.proxy;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    public AppComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Mode 0 needs a KindComparator as the wrapped comparator. Any other type fails the cast.
        switch (this.mode) {
            // Every mode value reaches this branch.
            default:
                AppEntry first = (AppEntry) a;
                AppEntry second = (AppEntry) b;
                int cmp = ((KindComparator) this.comparator).compare(a, b);
                if (cmp == 0) {
                    // Locale.ROOT keeps lowercasing independent of the device language. For
                    // example, "Chrome" and "chrome" of the same kind compare as 0 here.
                    Locale locale = Locale.ROOT;
                    String firstLabel = first.label.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
                    String secondLabel = second.label.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
                    cmp = ComparisonsKt.compareValues(firstLabel, secondLabel);
                }
                return cmp;
        }
    }
}
