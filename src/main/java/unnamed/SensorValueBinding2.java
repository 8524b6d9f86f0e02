package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of a pill value item: the icon (image), the pill indicator (pill_indicator) and
 * the value text (value). PillValueItemView builds it for its compact layout with kind 1; bind
 * builds it with kind 0 (Assumption: nothing in this tree gives bind a kind, and nothing reads it).
 */
public final class SensorValueBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final View indicator;
    public final TextView text;
    public final int kind;

    public SensorValueBinding2(LinearLayout rootView, ImageView image, View indicator, TextView text, int kind) {
        this.rootView = rootView;
        this.image = image;
        this.indicator = indicator;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SensorValueBinding2 bind(View view) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.pill_indicator;
            ImageView indicator = ViewBindings.findChildViewById(view, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.value;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            return new SensorValueBinding2((LinearLayout) view, image, indicator, text, 0);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
