package unnamed;

public interface ResultCallbacks2<T> {

    /**
     * Callback that receives a single result wrapped in a LazyValue.
     */
    public interface ResultCallback<T> {
        void onResult(LazyValue<T> result);
    }
}
