// Compose stand-in: LaunchedEffect, DisposableEffect, rememberCoroutineScope and collectAsState.
package runtime;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Each helper opens a group, reuses the slot's observer when it is of the right kind with equal
 * keys (or, for collectAsState, the identical flow), and otherwise stores a new RememberObserver.
 * That observer starts its work in onRemembered and stops it in onForgotten.
 */
public final class Effects {
    /** Launches block (a suspend (CoroutineScope) -> Unit) on the composition's scope; relaunches on a key change. */
    public static void LaunchedEffect(Object[] keys, Function2 block, K.o_2 composer) {
        CoroutineScope scope = (CoroutineScope) composer.k(Locals.coroutineScope);
        composer.U(-1371986847);
        Object slot = composer.J();
        if (!(slot instanceof Launched) || !Arrays.equals(((Launched) slot).keys, keys)) {
            composer.e0(new Launched(keys, scope, block));
        }
        composer.p(false);
    }

    /** Runs effect (K.F -> runtime.DisposableEffectResult) once per key; disposes on a key change or when it leaves. */
    public static void DisposableEffect(Object key, Function1 effect, K.o_2 composer) {
        composer.U(-1239538271);
        Object slot = composer.J();
        if (!(slot instanceof Disposable) || !java.util.Objects.equals(((Disposable) slot).key, key)) {
            composer.e0(new Disposable(key, effect));
        }
        composer.p(false);
    }

    /** A scope cancelled when its group leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(K.o_2 composer) {
        composer.U(773894976);
        Object slot = composer.J();
        if (!(slot instanceof Scoped)) {
            slot = new Scoped((CoroutineScope) composer.k(Locals.coroutineScope));
            composer.e0(slot);
        }
        composer.p(false);
        return ((Scoped) slot).scope;
    }

    /** A state that follows flow while the calling group stays in the composition. */
    public static K.Y_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, K.o_2 composer) {
        composer.U(-1439883919);
        Object slot = composer.J();
        if (!(slot instanceof Collected) || ((Collected) slot).flow != flow) {
            slot = new Collected(flow, (CoroutineScope) composer.k(Locals.coroutineScope));
            composer.e0(slot);
        }
        composer.p(false);
        return ((Collected) slot).state;
    }

    static final class Collected implements RememberObserver {
        final kotlinx.coroutines.flow.StateFlow flow;
        final CoroutineScope scope;
        final K.Y_2 state;
        Job job;

        Collected(kotlinx.coroutines.flow.StateFlow flow, CoroutineScope scope) {
            this.flow = flow;
            this.scope = scope;
            this.state = new K.d0_2(flow.getValue());
        }

        @Override
        public void onRemembered() {
            Function2 update = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, update), scope);
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    static final class Launched implements RememberObserver {
        final Object[] keys;
        final CoroutineScope scope;
        final Function2 block;
        Job job;

        Launched(Object[] keys, CoroutineScope scope, Function2 block) {
            this.keys = keys;
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    static final class Disposable implements RememberObserver {
        final Object key;
        final Function1 effect;
        DisposableEffectResult result;

        Disposable(Object key, Function1 effect) {
            this.key = key;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(K.F.INSTANCE);
        }

        @Override
        public void onForgotten() {
            result.dispose();
        }
    }

    static final class Scoped implements RememberObserver {
        final CoroutineScope scope;

        Scoped(CoroutineScope parent) {
            scope = CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(parent.getCoroutineContext()))));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
