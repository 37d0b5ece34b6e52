package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.ProxyMode;
import app.ui.CollectionUtils;
import app.ui.ComposeHelpersKt;

import functions.Action0;
import jvm.Intrinsics;
import lang.Unit;
import runtime.MutableState;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Toggles one app package. In FULL mode the include set (selectedIn) is used; in any other mode
 * the exclude set (selectedOut) is used.
 */
public final class AppSelectionAction implements Action0 {
    public final boolean $checked;
    public final MutableState $loading$delegate;
    public final MutableState $modeDelegate;
    public final AppEntry $it;
    public final MutableState $selectedIn$delegate;
    public final MutableState $selectedOut$delegate;

    public AppSelectionAction(boolean z, AppEntry appEntry, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
            MutableState mutableState = this.$selectedIn$delegate;
            AbstractCollection collection;
            if (this.$checked) {
                // copy of the current set with the package added
                Set set = (Set) mutableState.getValue();
                String pkg = this.$it.pkg;
                Intrinsics.checkNotNullParameter(set, "<this>");
                // A new set is built instead of changing the current one, so the value held by the
                // state is never mutated in place. It has room for the old entries plus one.
                // LinkedHashSet keeps insertion order, and adding a package already present leaves
                // the contents unchanged.
                collection = new LinkedHashSet<>(ComposeHelpersKt.mapCapacity(set.size() + 1));
                collection.addAll((Collection) set);
                collection.add(pkg);
            } else {
                collection = CollectionUtils.without((Set) mutableState.getValue(), this.$it.pkg);
            }
            mutableState.setValue(collection);
        } else {
            MutableState mutableState2 = this.$selectedOut$delegate;
            AbstractCollection collection;
            // Outside FULL mode the meaning is inverted: checked removes the package from the
            // exclude set and unchecked adds it.
            if (this.$checked) {
                collection = CollectionUtils.without((Set) mutableState2.getValue(), this.$it.pkg);
            } else {
                Set set = (Set) mutableState2.getValue();
                String pkg = this.$it.pkg;
                Intrinsics.checkNotNullParameter(set, "<this>");
                collection = new LinkedHashSet<>(ComposeHelpersKt.mapCapacity(set.size() + 1));
                collection.addAll((Collection) set);
                collection.add(pkg);
            }
            mutableState2.setValue(collection);
        }
        return Unit.INSTANCE;
    }
}
