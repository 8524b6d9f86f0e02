package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;

public final class LegalDocumentRefreshErrorHandler implements Consumer3 {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error throws NullPointerException here. Otherwise the error is only logged and
        // never rethrown.
        error.getClass();
        LegalDocumentManagerImpl.log.error("Error occurred during refreshing  documents", error);
    }
}
