package unnamed;

/**
 * Action run with an RxJava CompletableEmitter that may throw any Exception.
 */
public interface ThrowingAction {
    void perform(io.reactivex.CompletableEmitter emitter) throws Exception;
}
