/*
 * Toggles one app's package in the selection when its checkbox changes. It first marks loading,
 * then adds or removes the package in one of two string sets, chosen by the current proxy mode. In
 * FULL mode the include set holds the chosen apps, so checked adds the package. In any other mode
 * the exclude set holds the apps left out, so checked removes it. Each update stores a new set
 * rather than changing the old one.
 */
package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.ProxyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import K.Y_2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppSelectionAction implements Function0 {
    public final boolean checked;
    public final Y_2 loadingState;
    public final Y_2 modeState;
    public final AppEntry entry;
    public final Y_2 selectedInState;
    public final Y_2 selectedOutState;

    public AppSelectionAction(boolean checked, AppEntry entry, Y_2 loadingState, Y_2 modeState, Y_2 selectedInState, Y_2 selectedOutState) {
        this.checked = checked;
        this.entry = entry;
        this.loadingState = loadingState;
        this.modeState = modeState;
        this.selectedInState = selectedInState;
        this.selectedOutState = selectedOutState;
    }

    @Override
    public final Object invoke() {
        this.loadingState.setValue(true);
        // With FULL and include {a, b}, checking c stores {a, b, c} and unchecking b stores {a}.
        if (((ProxyMode) this.modeState.getValue()) == ProxyMode.FULL) {
            Y_2 includeState = this.selectedInState;
            Collection updated;
            if (this.checked) {
                // copy of the current set with the package added
                Set current = (Set) includeState.getValue();
                String pkg = this.entry.pkg;
                Intrinsics.checkNotNullParameter(current, "<this>");
                // The copy keeps the old order and appends pkg at the end; a package already
                // present leaves the contents unchanged.
                updated = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(current.size() + 1));
                updated.addAll((Collection) current);
                updated.add(pkg);
            } else {
                updated = kotlin.collections.SetsKt.minus((Set) includeState.getValue(), this.entry.pkg);
            }
            includeState.setValue(updated);
        } else {
            Y_2 excludeState = this.selectedOutState;
            Collection updated;
            if (this.checked) {
                // Removing a package that is not in the set stores a set with the same contents.
                updated = kotlin.collections.SetsKt.minus((Set) excludeState.getValue(), this.entry.pkg);
            } else {
                Set current = (Set) excludeState.getValue();
                String pkg = this.entry.pkg;
                Intrinsics.checkNotNullParameter(current, "<this>");
                updated = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(current.size() + 1));
                updated.addAll((Collection) current);
                updated.add(pkg);
            }
            excludeState.setValue(updated);
        }
        return Unit.INSTANCE;
    }
}
