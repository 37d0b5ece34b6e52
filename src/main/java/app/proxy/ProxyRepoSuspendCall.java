package app.proxy;

import L1.ContinuationImpl;

/**
 * Resumption frame for ProxyRepository.fetchConfig, keeping that call's state between suspensions.
 */
public final class ProxyRepoSuspendCall extends ContinuationImpl {
    public ProxyRepository savedRepo;
    public int state;
    public Object result;
    public final ProxyRepository repo;
    public ProxyRepoSuspendCall(ProxyRepository repo, ContinuationImpl cont) {
        super(cont);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resumption, so fetchConfig continues this frame and the low bits
        // keep the step.
        state |= Integer.MIN_VALUE;
        return repo.fetchConfig(this);
    }
}
