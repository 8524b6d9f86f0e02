package unnamed;

/**
 * Hands out a SuspendableValue (NotificationParams implements it over the source it was built
 * with).
 */
public interface SuspendableProvider {
    SuspendableValue getSuspendableValue();
}
