/*
 * Binds the heating-curve DIY base page layout. inflate looks up each required child by id in a
 * fixed order. The first missing view aborts binding with a message naming its resource id. The
 * binding keeps the ConstraintLayout root and six child views, and the three-argument inflate can
 * also attach the root to a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

public final class HeatingCurveDiyBasePageBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final FrameLayout content;

    public final ImageView image;

    public final Button nextButton;

    public final Button secondaryButton;

    public final MaterialToolbar toolbar;

    public final ConstraintLayout rootView;

    /**
     * The buttons container is required during inflate but is not stored here.
     */
    public HeatingCurveDiyBasePageBinding(ConstraintLayout rootView, AppBarLayout appBar, FrameLayout content, ImageView image, Button nextButton, Button secondaryButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.image = image;
        this.nextButton = nextButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates and binds as the two-argument form does, then attaches the root when asked.
     */
    public static HeatingCurveDiyBasePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        HeatingCurveDiyBasePageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with false the root is left detached.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    /**
     * Inflates the layout without attaching it to the parent and binds its required views.
     */
    public static HeatingCurveDiyBasePageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root;
        // Passing false lets the parent supply layout params without adding the view; attaching is
        // left to the caller.
        root = inflater.inflate(R.layout.fragment_heating_curve_diy_base_page, parent, false);

        // id always holds the most recent lookup, so the error message names the first view that
        // was missing.
        int id = R.id.appBarLayout;

        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBarLayout);

        if (appBarLayout != null) {
            id = R.id.buttonsContainer;

            // Only checked for presence; a missing container fails binding just like the stored
            // views.
            LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.buttonsContainer);

            if (buttonsContainer != null) {
                id = R.id.content;

                FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(root, R.id.content);

                if (content != null) {
                    id = R.id.image;

                    ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);

                    if (image != null) {
                        id = R.id.next;

                        Button button = (Button) ViewBindings.findChildViewById(root, R.id.next);

                        if (button != null) {
                            id = R.id.secondaryButton;

                            Button button2 = (Button) ViewBindings.findChildViewById(root, R.id.secondaryButton);

                            if (button2 != null) {
                                id = R.id.toolbar;

                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);

                                if (materialToolbar != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one.
                                    return new HeatingCurveDiyBasePageBinding((ConstraintLayout) root, appBarLayout, content, image, button, button2, materialToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the image view is absent, id still holds R.id.image and the message
        // names that resource.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
