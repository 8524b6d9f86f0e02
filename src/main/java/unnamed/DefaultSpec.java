package unnamed;

/**
 * Declares no members of its own and behaves exactly as NotificationStyle.
 */
public final class DefaultSpec extends NotificationStyle {
}
