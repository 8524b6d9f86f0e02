/*
 * Joins PresenterView4 and UpdateCallback and adds a dismiss method.
 */
package unnamed;

public interface Dismissable2 extends PresenterView4, UpdateCallback {
    void dismiss();
}
