package unnamed;

/**
 * Logs a failed material-name fetch with its message and full stack trace.
 */
public final class MaterialNamesErrorHandler implements Consumer3 {
    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        e.getClass();
        GeneralInformationProvider.LOG.error("Failed to fetch material names: " + e.getMessage(), e);
    }
}
