package unnamed;

public interface ResultCallback8<TResult> {
    /**
     * Receives the Task2 itself rather than a TResult value.
     */
    void onResult(Task2 task);
}
