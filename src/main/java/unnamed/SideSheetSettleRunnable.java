/*
 * A Runnable that takes the sheet view from the behavior's L field. If that view is present, it
 * calls the behavior's z with the view, the target state and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
  public final SideSheetBehavior behavior;

  public final int targetState;

  public SideSheetSettleRunnable(SideSheetBehavior behavior, int targetState) {
    this.behavior = behavior;
    this.targetState = targetState;
  }

  @Override
  public void run() {
    View sheet = (View) behavior.L.get();
    // When L yields null, the run does nothing.
    if (sheet != null) {
      behavior.z(sheet, targetState, false);
    }
  }
}
