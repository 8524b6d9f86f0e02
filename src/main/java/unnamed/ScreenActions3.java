package unnamed;

/**
 * Adds no members to BaseContract; it exists only as a distinct type.
 */
public interface ScreenActions3 extends BaseContract {
}
