package app.proxy;

import java.util.Comparator;
import java.util.Locale;

import T1.Intrinsics;
import u0.H_2;

public final class AppComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    /**
     * Defaults to mode 1.
     */
    public AppComparator(Comparator comparator) {
        this.mode = 1;
        this.comparator = comparator;
    }

    public AppComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Mode 0 needs a KindComparator and the default mode needs an AppComparator as the wrapped
        // comparator. Any other type fails the cast.
        switch (this.mode) {
            case 0:
                AppEntry e1 = (AppEntry) a;
                AppEntry e2 = (AppEntry) b;
                int cmp = ((KindComparator) this.comparator).compare(a, b);
                if (cmp == 0) {
                    // Locale.ROOT keeps lowercasing the same whatever the device locale is.
                    Locale locale = Locale.ROOT;
                    String s1 = e1.label.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                    String s2 = e2.label.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                    cmp = G1.x_2.compareValues(s1, s2);
                }
                return cmp;
            case 1:
                C0.n_2 entry1 = (C0.n_2) a;
                C0.n_2 entry2 = (C0.n_2) b;
                // Uses the wrapped comparator first and breaks ties with H_2.R on field c.
                int cmp1 = this.comparator.compare(a, b);
                if (cmp1 == 0) {
                    H_2 key1 = entry1.c;
                    H_2 key2 = entry2.c;
                    cmp1 = H_2.R.compare(key1, key2);
                }
                return cmp1;
            default:
                C0.n_2 e12 = (C0.n_2) a;
                C0.n_2 e22 = (C0.n_2) b;
                AppComparator appComparator = (AppComparator) this.comparator;
                int cmp3 = appComparator.compare(e12, e22);
                // Ties in the wrapped comparator fall back to comparing g.
                return cmp3 == 0 ? G1.x_2.compareValues(e12.g, e22.g) : cmp3;
        }
    }
}
