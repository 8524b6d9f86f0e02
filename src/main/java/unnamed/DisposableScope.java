/*
 * Collects RxJava disposables under a named scope, but only while its ready flag is set. add
 * either keeps a disposable in the CompositeDisposable or disposes it at once, so a subscription
 * is never left running without an owner.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;

public final class DisposableScope {
    public static final TaggedLogger LOG;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final String scopeName;
    /**
     * Starts false; add keeps disposables only after a caller has set it true.
     */
    public final AtomicBoolean ready;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("DisposableScope");
    }

    public DisposableScope(String str) {
        this.scopeName = str;
        this.ready = new AtomicBoolean(false);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public final void add(Disposable disposable) {
        String str = this.scopeName;
        // A null disposable is logged as a warning and dropped, with no exception thrown.
        if (disposable == null) {
            LOG.warning(ErrorReporter.concat("Scope ", str, " received a null disposable, ignoring"));
        } else {
            if (this.ready.get()) {
                this.disposables.add(disposable);
                return;
            }
            // Logged as an exception for reporting, then disposed at once, because nothing would
            // otherwise hold it.
            LOG.logException(new LoggingException(ErrorReporter.concat("Scope ", str, " is not ready, disposing disposable immediately")));
            disposable.dispose();
        }
    }

    /**
     * add in the operator form the Kotlin view models write (scope += disposable).
     */
    public final void plusAssign(Disposable disposable) {
        add(disposable);
    }
}
