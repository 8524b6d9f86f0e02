package unnamed;

/**
 * Deprecated. It only overrides getLifecycle with the return type androidx.lifecycle.m.
 */
@Deprecated
public interface LifecycleHolder2 extends mn8 {
    @Override
    androidx.lifecycle.m getLifecycle();
}
