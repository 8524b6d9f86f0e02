/*
 * Binding for an error layout. bind checks that the message, title, image and retry button exist
 * under the given view. It then wraps the view as a LinearLayout root, with the button kept as
 * childView. getRoot casts the stored root according to the variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Holds the root view of an inflated layout; {@code variant} selects the type of the root view.
 */
public final class ErrorViewBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View childView;

    public ErrorViewBinding(int variant, View childView, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.childView = childView;
    }

    public static ErrorViewBinding bind(View view) {
        // i tracks the id being checked, so the failure message names the first missing view; if
        // errorTitle is absent, i is R.id.errorTitle when the checks stop.
        int i = R.id.errorMessage;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.errorMessage) != null) {
            i = R.id.errorTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.errorTitle) != null) {
                i = R.id.imageError;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageError) != null) {
                    i = R.id.tryAgain;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.tryAgain);
                    if (button != null) {
                        // The root is cast to LinearLayout, so a root of another type throws
                        // ClassCastException even when all four children exist.
                        return new ErrorViewBinding(1, button, (LinearLayout) view);
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message uses that id's resource name.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        // Variant 0 roots are card views and any other variant a LinearLayout; the cast throws if
        // the stored view has another type.
        switch (this.variant) {
            case 0:
                return (MaterialCardView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
