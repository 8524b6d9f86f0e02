/*
 * Adds attach and detach callbacks to the PresenterView4 contract.
 */
package unnamed;

public interface ViewCallbacks8 extends PresenterView4 {
    void onAttach();

    void onDetach();
}
