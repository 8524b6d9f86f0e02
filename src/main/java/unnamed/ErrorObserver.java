package unnamed;

/**
 * Receives an error (the error side of an observer): ConsumerAdapter's kind 6 and
 * FileLogUtilsSaveDisposable hand errors to it.
 */
public interface ErrorObserver {
    void onError(Throwable error);
}
