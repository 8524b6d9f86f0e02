package unnamed;

public interface ProgressView extends RetryAction2 {
    void onRetry();

    /**
     * progress is boxed, so the type also admits null.
     */
    void showProgress(Integer progress);
}
