package unnamed;

/**
 * Fluent logging builder whose reset and withCause return the builder's own subtype.
 */
public interface LogBuilder<API extends LogBuilder<API>> {
    API reset();
    API withCause(Throwable cause);
    void logFormatted(String format, Object[] args);

}
