/*
 * Closed set of view states: empty, filled or failed, with no payload.
 */
package unnamed;

public abstract class ViewState3 {

    public static final class Empty extends ViewState3 {}

    public static final class Filled extends ViewState3 {}

    public static final class Failed extends ViewState3 {}

}
