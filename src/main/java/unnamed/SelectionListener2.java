/*
 * Callback told when a work item, identified by WorkGenerationalId, becomes selected or
 * unselected.
 */
package unnamed;

public interface SelectionListener2 {

  void onSelected(WorkGenerationalId item, boolean selected);
}
