/*
 * Coroutine body that copies the saved proxy mode and country from prefs into two holders, mode
 * first, and never suspends.
 */
package app.proxy.ui;

import app.proxy.ProxyPrefs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import K.Y_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Y_2 countryState;
    public final Y_2 modeState;
    public final ProxyPrefs prefs;

    public CountryLoader(ProxyPrefs prefs, Y_2 modeState, Y_2 countryState, Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.modeState = modeState;
        this.countryState = countryState;
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // Each run gets a fresh instance with the same captured prefs and holders and the given
        // continuation.
        return new CountryLoader(this.prefs, this.modeState, this.countryState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        CountryLoader loader = (CountryLoader) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so Unit is returned directly instead of the
        // invokeSuspend result.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any holder is written.
        kotlin.ResultKt.throwOnFailure(result);
        this.modeState.setValue(this.prefs.getMode());
        this.countryState.setValue(this.prefs.getCountry());
        return Unit.INSTANCE;
    }
}
