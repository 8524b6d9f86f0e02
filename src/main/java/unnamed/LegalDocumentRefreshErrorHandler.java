/*
 * RxJava error consumer that logs a failed legal document refresh through the manager's shared
 * logger and does not rethrow the error.
 */
package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;
import io.reactivex.functions.Consumer;

public final class LegalDocumentRefreshErrorHandler implements Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        error.getClass();
        LegalDocumentManagerImpl.log.error("Error occurred during refreshing  documents", error);
    }
}
