package unnamed;

public interface TaskContinuation2<TResult, TContinuationResult> {

    /**
     * Receives the finished task and returns the continuation's result; it may throw.
     */
    TContinuationResult then(Task2<TResult> task) throws Exception;
}
