/*
 * Extends PresenterView4 with a single dismiss call.
 */
package unnamed;

public interface Dismissible extends PresenterView4 {

    void dismiss();
}
