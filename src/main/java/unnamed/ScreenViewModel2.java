package unnamed;

public interface ScreenViewModel2 extends FragmentContext {
    /**
     * Adds access to a CurrentActivityProxy on top of FragmentContext.
     */
    CurrentActivityProxy getActivityProxy();
}
