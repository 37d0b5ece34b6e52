/*
 * Coroutine body that sets the shared flag to true and returns Unit. Its body has no suspension
 * points, so a single pass of invokeSuspend completes it.
 */
package app.proxy.ui;

public final class MarkAccessSuccess extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final K.Y_2 flag;

    public MarkAccessSuccess(final K.Y_2 flag, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        // invoke makes a fresh instance through create, which shares the same flag, and runs its
        // body at once with Unit as the resumed result.
        final MarkAccessSuccess lambda = (MarkAccessSuccess) create(scope, (kotlin.coroutines.Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object coroutineScope, final kotlin.coroutines.Continuation continuation) {
        return new MarkAccessSuccess(this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // throwOnFailure rethrows when the resumed result is a failure, so the flag is set only
        // when the result is a success.
        kotlin.ResultKt.throwOnFailure(result);
        this.flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
