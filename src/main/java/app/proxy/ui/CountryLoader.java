package app.proxy.ui;

import app.proxy.ProxyPrefs;
import app.ui.ComposeHelpersKt;

import coroutines.Continuation;
import functions.ComposeBlock;
import lang.Unit;
import runtime.MutableState;
import scope.CoroutineScope;
import suspending.SuspendLambda;

/**
 * Coroutine body that copies the stored mode and country from ProxyPrefs into the UI states.
 */
public final class CountryLoader extends SuspendLambda implements ComposeBlock {
    public final MutableState $country$delegate;
    public final MutableState $mode$delegate;
    public final ProxyPrefs $repository;

    public CountryLoader(ProxyPrefs proxyPrefs, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$repository = proxyPrefs;
        this.$mode$delegate = mutableState;
        this.$country$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CountryLoader(this.$repository, this.$mode$delegate, this.$country$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is created for the given continuation and run at once. The body has no
        // suspension point, so it always finishes before this returns Unit.
        CountryLoader loader = (CountryLoader) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before either state is touched.
        ComposeHelpersKt.throwOnFailure(obj);
        this.$mode$delegate.setValue(this.$repository.getMode());
        this.$country$delegate.setValue(this.$repository.getCountry());
        return Unit.INSTANCE;
    }
}
