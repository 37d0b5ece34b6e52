package app.proxy.ui;

import app.proxy.ProxyPrefs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import K.Y_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that copies the stored mode and country from ProxyPrefs into the UI states.
 */
public final class CountryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Y_2 $country$delegate;
    public final Y_2 $mode$delegate;
    public final ProxyPrefs $repository;

    public CountryLoader(ProxyPrefs proxyPrefs, Y_2 mutableState, Y_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$repository = proxyPrefs;
        this.$mode$delegate = mutableState;
        this.$country$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountryLoader(this.$repository, this.$mode$delegate, this.$country$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is created for the given continuation and run at once. The body has no
        // suspension point, so it always finishes before this returns Unit.
        CountryLoader loader = (CountryLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before either state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$mode$delegate.setValue(this.$repository.getMode());
        this.$country$delegate.setValue(this.$repository.getCountry());
        return Unit.INSTANCE;
    }
}
