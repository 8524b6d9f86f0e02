/*
 * View callbacks for a schedule picker: close it, or mark an entry selected by index.
 */
package unnamed;

public interface ScheduleSelectionView extends PresenterView4 {
    void dismiss();

    void setSelectedIndex(int i);
}
