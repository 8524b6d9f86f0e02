/*
 * Screen view that can be dismissed and asked to reload data.
 */
package unnamed;

public interface Dismissable extends BaseScreenView2 {
    void dismiss();

    void reloadData();
}
