package unnamed;

/**
 * Holds one shared state factory, built once when the class loads.
 */
public final class FrameworkHolder {
    public static final ObservableStateFactory DEFAULT_STATE;

    static {
        DeferredProvider3 provider = new DeferredProvider3(2);
        ObservableStateFactory state = new ObservableStateFactory<>(provider);
        DEFAULT_STATE = state;
    }

    public FrameworkHolder() {
    }
}
