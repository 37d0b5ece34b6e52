// Compose stand-in: the composition locals the host provides (context, lifecycle owner, coroutine scope).
package runtime;

public final class Locals {
    public static final K.z_2 context = new K.z_2(null);
    public static final K.z_2 lifecycleOwner = new K.z_2(null);
    public static final K.z_2 coroutineScope = new K.z_2(null);
}
