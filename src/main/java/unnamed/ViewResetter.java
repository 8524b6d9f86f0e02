/*
 * View combining PresenterView4 and UpdateCallback with a reset operation.
 */
package unnamed;

public interface ViewResetter extends PresenterView4, UpdateCallback {
    void reset();
}
