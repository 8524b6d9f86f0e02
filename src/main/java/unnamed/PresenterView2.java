/*
 * Combines WebViewListener and ComposedContract into one type with no members of its own.
 */
package unnamed;

public interface PresenterView2 extends WebViewListener, ComposedContract {
}
