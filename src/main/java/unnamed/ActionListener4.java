/*
 * Extends PresenterView4 with one added callback, onDismiss, for implementers.
 */
package unnamed;

public interface ActionListener4 extends PresenterView4 {
    void onDismiss();
}
