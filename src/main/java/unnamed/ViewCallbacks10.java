/*
 * Declares the two button callbacks a view forwards: primary and secondary.
 */
package unnamed;

public interface ViewCallbacks10 extends PresenterView4 {
    void onPrimary();

    void onSecondary();
}
