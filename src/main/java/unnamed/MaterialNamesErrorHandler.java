/*
 * Rx error consumer that logs a failed material-name fetch, with its message and the exception,
 * through GeneralInformationProvider.LOG.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class MaterialNamesErrorHandler implements Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        e.getClass();
        GeneralInformationProvider.LOG.error("Failed to fetch material names: " + e.getMessage(), e);
    }
}
