package unnamed;

/**
 * Adds nothing beyond LayoutDirectionOwner.
 */
public interface BaseScreenView extends LayoutDirectionOwner {
}
