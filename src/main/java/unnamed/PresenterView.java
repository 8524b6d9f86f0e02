/*
 * View callback contract, extending ServiceCallback, that selects items by integer id and reports
 * whether an id can be selected.
 */
package unnamed;

public interface PresenterView extends ServiceCallback 
{
    void selectItem(int id);
    boolean isItemSelectable(int id);
}
