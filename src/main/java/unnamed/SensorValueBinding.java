/*
 * View binding for a sensor value row: bind looks up the background layout, icon and label under
 * the given root and wraps them with the root, which must itself be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class SensorValueBinding implements BindingRoot {
    public final LinearLayout rootView;
    public final LinearLayout background;
    public final ImageView sensorValueIcon;
    public final TextView sensorValueLabel;

    public SensorValueBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.background = linearLayout2;
        this.sensorValueIcon = imageView;
        this.sensorValueLabel = textView;
    }

    public static SensorValueBinding bind(View view) {
        // i always holds the id being looked up, so the error names the first missing view; if the
        // icon is missing, the message names sensorValueIcon.
        int i = R.id.background;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.background);
        if (linearLayout != null) {
            i = R.id.sensorValueIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.sensorValueIcon);
            if (imageView != null) {
                i = R.id.sensorValueLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sensorValueLabel);
                if (textView != null) {
                    // The root is cast to LinearLayout, so a root of another type throws
                    // ClassCastException here.
                    return new SensorValueBinding((LinearLayout) view, linearLayout, imageView, textView);
                }
            }
        }
        // Lookups stop at the first missing view, so later ids are not checked.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
