/*
 * View binding for a navigation bar that comes in two layouts. One is rooted in a ConstraintLayout
 * with text start and end views, the other in a LinearLayout with image buttons. Each constructor
 * records its layout in layoutType, and getRoot uses that value to cast the shared root back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.view.DisableableImageButton;

public final class NavigationBarBinding implements ViewBinding {

    /**
     * 0 means the LinearLayout form and 1 the ConstraintLayout form; getRoot treats any value
     * other than 0 as the ConstraintLayout form.
     */
    public final int layoutType;

    public final ViewGroup root;

    public final View startView;

    public final View endView;

    public final TextView titleView;

    public NavigationBarBinding(ConstraintLayout root, TextView titleView, TextView startView, TextView endView) {
        layoutType = 1;
        this.root = root;
        this.titleView = titleView;
        this.startView = startView;
        this.endView = endView;
    }

    /**
     * The parameter order differs from the other constructor: here start and end come before the
     * title.
     */
    public NavigationBarBinding(LinearLayout root, DisableableImageButton startView, DisableableImageButton endView, TextView titleView) {
        layoutType = 0;
        this.root = root;
        this.startView = startView;
        this.endView = endView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {

        switch (layoutType) {

            case 0:
                return (LinearLayout) root;

            default:
                return (ConstraintLayout) root;
        }
    }
}
