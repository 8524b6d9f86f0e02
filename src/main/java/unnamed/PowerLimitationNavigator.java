package unnamed;

/**
 * Navigation out of the power limitation system identification screen.
 */
public interface PowerLimitationNavigator {
    void navigateUp();
}
