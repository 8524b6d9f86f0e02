package unnamed;

public interface ResultCallbacks2<T> {

    /**
     * Callback that receives a single result wrapped in a Provider.
     */
    public interface ResultCallback<T> {
        void onResult(com.google.firebase.inject.Provider<T> result);
    }
}
