package app.proxy;

import L1.ContinuationImpl;

public final class RepoSuspendCallInitApps extends ContinuationImpl {
    public int state;
    public Object result;
    public final ProxyRepository repo;
    public RepoSuspendCallInitApps(ProxyRepository repo, ContinuationImpl cont) {
        super(cont);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit flags a resumption, so initApps continues with this frame.
        state |= Integer.MIN_VALUE;
        return repo.initApps(this);
    }
}
