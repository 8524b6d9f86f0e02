package unnamed;

/**
 * Builds a follow-up Task from a finished result. then may throw any Exception.
 */
public interface TaskContinuation<TResult, TContinuationResult> {
    Task2<TContinuationResult> then(TResult result) throws Exception;
}
