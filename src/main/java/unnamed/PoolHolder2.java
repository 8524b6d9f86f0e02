package unnamed;

public final class PoolHolder2 {

    /**
     * Single shared instance, created once when the class is loaded.
     */
    public static final ObservableStateFactory sharedPool = new ObservableStateFactory(
            new LazyConstantSupplier(5)
    );
}
