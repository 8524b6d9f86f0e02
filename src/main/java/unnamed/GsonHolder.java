package unnamed;

/**
 * A single shared instance, built once when the class is first loaded.
 */
public final class GsonHolder {
    public static final ObservableStateFactory gson;

    static {
        ExpeditedWorkerFactory expeditedWorkerFactory = new ExpeditedWorkerFactory(2);
        gson = new ObservableStateFactory<>(expeditedWorkerFactory);
    }
}
