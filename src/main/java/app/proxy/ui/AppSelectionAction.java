package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.ProxyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import K.Y_2;

import java.util.Collection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Toggles one app package. In FULL mode the include set (selectedIn) is used; in any other mode
 * the exclude set (selectedOut) is used.
 */
public final class AppSelectionAction implements Function0 {
    public final boolean $checked;
    public final Y_2 $loading$delegate;
    public final Y_2 $modeDelegate;
    public final AppEntry $it;
    public final Y_2 $selectedIn$delegate;
    public final Y_2 $selectedOut$delegate;

    public AppSelectionAction(boolean z, AppEntry appEntry, Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3, Y_2 mutableState4) {
        this.$checked = z;
        this.$it = appEntry;
        this.$loading$delegate = mutableState;
        this.$modeDelegate = mutableState2;
        this.$selectedIn$delegate = mutableState3;
        this.$selectedOut$delegate = mutableState4;
    }

    @Override
    public final Object invoke() {
        this.$loading$delegate.setValue(true);
        if (((ProxyMode) this.$modeDelegate.getValue()) == ProxyMode.FULL) {
            Y_2 mutableState = this.$selectedIn$delegate;
            Collection collection;
            if (this.$checked) {
                // copy of the current set with the package added
                Set set = (Set) mutableState.getValue();
                String pkg = this.$it.pkg;
                Intrinsics.checkNotNullParameter(set, "<this>");
                // A new set is built instead of changing the current one, so the value held by the
                // state is never mutated in place. It has room for the old entries plus one.
                // LinkedHashSet keeps insertion order, and adding a package already present leaves
                // the contents unchanged.
                collection = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
                collection.addAll((Collection) set);
                collection.add(pkg);
            } else {
                collection = kotlin.collections.SetsKt.minus((Set) mutableState.getValue(), this.$it.pkg);
            }
            mutableState.setValue(collection);
        } else {
            Y_2 mutableState2 = this.$selectedOut$delegate;
            Collection collection;
            // Outside FULL mode the meaning is inverted: checked removes the package from the
            // exclude set and unchecked adds it.
            if (this.$checked) {
                collection = kotlin.collections.SetsKt.minus((Set) mutableState2.getValue(), this.$it.pkg);
            } else {
                Set set = (Set) mutableState2.getValue();
                String pkg = this.$it.pkg;
                Intrinsics.checkNotNullParameter(set, "<this>");
                collection = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
                collection.addAll((Collection) set);
                collection.add(pkg);
            }
            mutableState2.setValue(collection);
        }
        return Unit.INSTANCE;
    }
}
