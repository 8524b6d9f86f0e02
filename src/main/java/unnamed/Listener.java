/*
 * Callback pair for show and hide events; the interface sets no order between them.
 */
package unnamed;

public interface Listener {
    void onHide();

    void onShow();
}
