/*
 * Binds a disclaimer layout: bind checks that three child views exist under the given root, keeps
 * the root as a FrameLayout and the disclaimer TextView, and fails with a message naming the first
 * ID it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class DisclaimerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView disclaimer;

    public DisclaimerBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.disclaimer = textView;
    }

    public static DisclaimerBinding bind(View view) {
        // i always holds the ID being checked, so the failure message names the first view not
        // found; the icon and warningParent are only checked for presence and are not stored.
        int i = R.id.disclaimer;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.disclaimer);
        if (textView != null) {
            i = R.id.icon;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
                i = R.id.warningParent;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.warningParent)) != null) {
                    // The root itself is cast to FrameLayout, so bind needs a FrameLayout root.
                    return new DisclaimerBinding((FrameLayout) view, textView);
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
