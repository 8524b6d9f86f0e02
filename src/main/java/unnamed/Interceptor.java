/*
 * A marker interface that adds nothing to TimeFrameView.
 */
package unnamed;

public interface Interceptor extends TimeFrameView {
}
