/*
 * View binding for the weekly schedule layout, whose root is the WeeklyScheduleWidget itself.
 * inflate merges the layout's children into that widget, and bind finds its RecyclerView by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

public final class WeeklyScheduleBinding implements ViewRootBinding {
   public final WeeklyScheduleWidget rootView;
   public final RecyclerView recyclerView;

   public WeeklyScheduleBinding(WeeklyScheduleWidget rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * The layout's root is a merge, so it is always inflated into parent, which must be the
    * WeeklyScheduleWidget itself.
    */
   public static WeeklyScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The two-argument inflate attaches to parent, which a merge root requires.
      inflater.inflate(R.layout.weekly_schedule, parent);
      return bind(parent);
   }

   public static WeeklyScheduleBinding bind(View view) {
      int id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      // A missing RecyclerView raises NullPointerException naming the resource of its id.
      if (recyclerView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      // A view that is not a WeeklyScheduleWidget makes this cast throw ClassCastException.
      return new WeeklyScheduleBinding((WeeklyScheduleWidget) view, recyclerView);
   }
}
