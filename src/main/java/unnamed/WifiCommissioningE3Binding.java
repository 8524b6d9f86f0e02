/*
 * View binding for a Wi-Fi commissioning layout. inflate creates the layout, attaches it to the
 * given parent and collects its instructions button, image and tooltip. layoutVariant decides how
 * getRoot casts the stored root: LinearLayout for 0 and ConstraintLayout otherwise, so the root
 * passed in must match the variant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.TooltipView;

public final class WifiCommissioningE3Binding implements ViewBinding {

    public final int layoutVariant;
    public final ViewGroup rootLayout;
    public final TextView instructionsButton;
    public final ImageView imageView;
    /**
     * Typed as View, though inflate stores a TooltipView here.
     */
    public final View tooltipView;

    public WifiCommissioningE3Binding(ViewGroup rootLayout, TextView instructionsButton, ImageView imageView, View tooltipView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.instructionsButton = instructionsButton;
        this.imageView = imageView;
        this.tooltipView = tooltipView;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }


    public static WifiCommissioningE3Binding inflate(LayoutInflater inflater, FrameLayout parent) {
        // Inflated with attachToRoot false and then added explicitly, so rootView is the inflated
        // layout itself rather than the parent.
        View rootView = inflater.inflate(R.layout.include_wifi_commissioning_e3_viair, parent, false);
        parent.addView(rootView);
        // id tracks the view currently being looked up, so if a lookup fails, the error names the
        // first missing view.
        int id = R.id.buttonInstructions;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonInstructions);
        if (button != null) {
            id = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (imageView != null) {
                id = R.id.step1_description;
                // The two step descriptions are only checked for presence and are not kept in the
                // binding.
                if (((HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.step1_description)) != null) {
                    id = R.id.step2_description;
                    if (((HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.step2_description)) != null) {
                        id = R.id.tooltip;
                        TooltipView tooltip = (TooltipView) ViewBindings.findChildViewById(rootView, R.id.tooltip);
                        if (tooltip != null) {
                            // Variant 0 matches the LinearLayout cast of the root here.
                            return new WifiCommissioningE3Binding((LinearLayout) rootView, button, imageView, tooltip, 0);
                        }
                    }
                }
            }
        }

        // If throwNullPointer returns instead of throwing, inflate returns null after the layout
        // has already been added to the parent.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        return null;
    }
}
