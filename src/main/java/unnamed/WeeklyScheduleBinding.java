package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binding whose root is the WeeklyScheduleWidget itself, so getRoot returns that widget.
 */
public final class WeeklyScheduleBinding implements ViewRootBinding {
   public final WeeklyScheduleWidget rootView;

   public WeeklyScheduleBinding(WeeklyScheduleWidget rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
