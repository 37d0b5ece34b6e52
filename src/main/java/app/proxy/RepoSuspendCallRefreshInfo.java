package app.proxy;

import L1.ContinuationImpl;
import K1.CoroutineSingletons;
import F1.Result;

public final class RepoSuspendCallRefreshInfo extends ContinuationImpl {
    public int state;
    public Object result;
    public final ProxyRepository repo;
    public RepoSuspendCallRefreshInfo(ProxyRepository repo, ContinuationImpl cont) {
        super(cont);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        Object refreshInfo = repo.refreshInfo(this);
        // COROUTINE_SUSPENDED passes through unchanged, and any finished value is wrapped in
        // Result for the caller.
        return refreshInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshInfo : new Result(refreshInfo);
    }
}
