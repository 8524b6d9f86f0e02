/*
 * Holds a LinearLayout root and its five axis labels, found by id. bind looks the labels up one by
 * one and builds the binding only when all are present. Otherwise it builds a message naming the
 * first missing id and passes it to CommonHelpers2.throwNullPointer.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class TimelineAxisBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView eveningPoint;
    public final TextView midnightPoint;
    public final TextView morningPoint;
    public final TextView nightPoint;
    public final TextView noonPoint;

    /**
     * Checks run in the order evening, midnight, morning, night, noon, so only the first gap is
     * reported. With morning and noon both absent, missingId ends as the morning id. The root cast
     * throws ClassCastException if view is not a LinearLayout.
     */
    public static TimelineAxisBinding bind(View view) {
        int missingId;
        TextView eveningPoint = (TextView) ViewBindings.findChildViewById(view, R.id.timeline_axis_point_evening);
        if (eveningPoint != null) {
            TextView midnightPoint = (TextView) ViewBindings.findChildViewById(view, R.id.timeline_axis_point_midnight);
            if (midnightPoint != null) {
                TextView morningPoint = (TextView) ViewBindings.findChildViewById(view, R.id.timeline_axis_point_morning);
                if (morningPoint != null) {
                    TextView nightPoint = (TextView) ViewBindings.findChildViewById(view, R.id.timeline_axis_point_night);
                    if (nightPoint != null) {
                        TextView noonPoint = (TextView) ViewBindings.findChildViewById(view, R.id.timeline_axis_point_noon);
                        if (noonPoint != null) {
                            return new TimelineAxisBinding((LinearLayout)view, eveningPoint, midnightPoint, morningPoint, nightPoint, noonPoint);
                        } else {
                            missingId = R.id.timeline_axis_point_noon;
                        }
                    } else {
                        missingId = R.id.timeline_axis_point_night;
                    }
                } else {
                    missingId = R.id.timeline_axis_point_morning;
                }
            } else {
                missingId = R.id.timeline_axis_point_midnight;
            }
        } else {
            missingId = R.id.timeline_axis_point_evening;
        }
        String prefix = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/timeline_axis_point_noon".
        String s = view.getResources().getResourceName(missingId);
        CommonHelpers2.throwNullPointer(prefix.concat(s));
        // Reached only if throwNullPointer returns.
        return null;
    }

    /**
     * Stores the views as given without checking them; bind only calls it once every view is
     * non-null.
     */
    public TimelineAxisBinding(LinearLayout root, TextView eveningPoint, TextView midnightPoint, TextView morningPoint, TextView nightPoint, TextView noonPoint) {
        this.root = root;
        this.eveningPoint = eveningPoint;
        this.midnightPoint = midnightPoint;
        this.morningPoint = morningPoint;
        this.nightPoint = nightPoint;
        this.noonPoint = noonPoint;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
