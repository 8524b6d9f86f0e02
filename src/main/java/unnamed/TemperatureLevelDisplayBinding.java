/*
 * Holds the views of a temperature level row and builds them from the inflated layout. It fails
 * with the ID of the first required child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class TemperatureLevelDisplayBinding implements RootViewProvider {
    public final ImageView colorIndicator;
    public final ImageView icon;
    public final ImageView imageArrow;
    public final LinearLayout rootLayout;
    public final TextView textName;
    public final TextView textValue;

    public TemperatureLevelDisplayBinding(LinearLayout rootLayout, ImageView colorIndicator, ImageView icon, ImageView imageArrow, TextView textName, TextView textValue) {
        this.rootLayout = rootLayout;
        this.colorIndicator = colorIndicator;
        this.icon = icon;
        this.imageArrow = imageArrow;
        this.textName = textName;
        this.textValue = textValue;
    }

    public static TemperatureLevelDisplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false, so attaching is done by addView below only when
        // requested; viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_temperature_level_display, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID currently being looked up, so the error below names the first
        // missing view. Example: if colorIndicator is found but icon is not, i equals R.id.icon
        // and the message ends with that ID's resource name.
        int i = R.id.colorIndicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.colorIndicator);
        if (imageView != null) {
            i = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView2 != null) {
                i = R.id.imageArrow;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageArrow);
                if (imageView3 != null) {
                    i = R.id.textName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textName);
                    if (textView != null) {
                        i = R.id.textValue;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textValue);
                        if (textView2 != null) {
                            // The root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            return new TemperatureLevelDisplayBinding((LinearLayout) inflate, imageView, imageView2, imageView3, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; children are checked in the order
        // colorIndicator, icon, imageArrow, textName, textValue.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
