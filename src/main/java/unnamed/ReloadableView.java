/*
 * View contract that adds a reload callback to the presenter view and update callback it extends.
 */
package unnamed;

public interface ReloadableView extends PresenterView4, UpdateCallback {

    void onReload();

}
