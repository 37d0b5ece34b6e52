/*
 * One installed app: its package name, display label, optional icon, AppKind category and whether
 * it carries the system flag. LaunchableAppsLoader creates these entries, and AppComparator sorts
 * them by kind and then by label.
 */
package app.proxy;

import android.graphics.drawable.Drawable;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/** Satu entri aplikasi terpasang. */
public final class AppEntry {
    public final String pkg;
    public final String label;
    public final Drawable icon;
    public final AppKind kind;
    public final boolean system;

    public AppEntry(String pkg, String label, Drawable icon, AppKind kind, boolean system) {
        // label must be non-null: this check throws at construction, and AppComparator later
        // lowercases the label without a null check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.pkg = pkg;
        this.label = label;
        this.icon = icon;
        this.kind = kind;
        this.system = system;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppEntry)) return false;
        AppEntry that = (AppEntry) o;
        if (!Intrinsics.areEqual(pkg, that.pkg)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        if (kind != that.kind) return false;
        if (system != that.system) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null icon adds 0. kind contributes the enum constant's own hashCode.
        return Boolean.hashCode(system) + ((this.kind.hashCode() + ((StringUtils.hashString(pkg.hashCode() * 31, 31, label) + (icon == null ? 0 : icon.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AppEntry(pkg=" + pkg + ", label=" + label + ", icon=" + icon + ", kind=" + kind + ", system=" + system + ")";
    }
}
