package unnamed;

/**
 * Builds the application-level push/session graph once; its only implementor is the application.
 */
public interface SessionProvider2 {
    ApplicationComponent build();
}
