package unnamed;

/**
 * Deprecated. It only overrides getLifecycle with the return type androidx.lifecycle.LifecycleRegistry.
 */
@Deprecated
public interface LifecycleHolder2 extends androidx.lifecycle.LifecycleOwner {
    @Override
    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
