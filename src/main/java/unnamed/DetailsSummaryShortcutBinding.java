/*
 * View binding for the details summary shortcut layout. bind looks up each required child of the
 * root by ID and, only when all are present, wraps them in a binding whose fields give direct
 * access to the views. The root must itself be a DetailsSummaryShortcutView and is exposed both as
 * the root and as shortcutView. Two barriers must exist but are not kept. The lookup stops at the
 * first absent ID and reports it by resource name.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryShortcutView;

public final class DetailsSummaryShortcutBinding implements BindingRoot {
    public final ImageView activeShortcutEndIcon;
    public final Button buttonCancelScene;
    public final ImageView imageActiveShortcutMode;
    public final ImageView imageShortcutMode;
    public final Space innerSpace;
    /**
     * Same object as shortcutView, because bind passes the root for both.
     */
    public final DetailsSummaryShortcutView rootView;
    public final DetailsSummaryShortcutView shortcutView;
    public final TextView textActiveShortcutMode;
    public final TextView textActiveShortcutModeStatus;
    public final TextView textModeType;
    public final TextView textSetpointValue;
    public final TextView textShortcutMode;
    public final ConstraintLayout viewActiveShortcutMode;
    public final ConstraintLayout viewShortcutMode;

    /**
     * Stores the views as given; no lookup or null check happens here, so only bind guarantees
     * that every view exists.
     */
    public DetailsSummaryShortcutBinding(DetailsSummaryShortcutView rootView, ImageView activeShortcutEndIcon, Button buttonCancelScene, ImageView imageActiveShortcutMode, ImageView imageShortcutMode, Space innerSpace, DetailsSummaryShortcutView shortcutView, TextView textActiveShortcutMode, TextView textActiveShortcutModeStatus, TextView textModeType, TextView textSetpointValue, TextView textShortcutMode, ConstraintLayout viewActiveShortcutMode, ConstraintLayout viewShortcutMode) {
        this.rootView = rootView;
        this.activeShortcutEndIcon = activeShortcutEndIcon;
        this.buttonCancelScene = buttonCancelScene;
        this.imageActiveShortcutMode = imageActiveShortcutMode;
        this.imageShortcutMode = imageShortcutMode;
        this.innerSpace = innerSpace;
        this.shortcutView = shortcutView;
        this.textActiveShortcutMode = textActiveShortcutMode;
        this.textActiveShortcutModeStatus = textActiveShortcutModeStatus;
        this.textModeType = textModeType;
        this.textSetpointValue = textSetpointValue;
        this.textShortcutMode = textShortcutMode;
        this.viewActiveShortcutMode = viewActiveShortcutMode;
        this.viewShortcutMode = viewShortcutMode;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DetailsSummaryShortcutBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so when a check fails it names exactly
        // the missing view.
        int id = R.id.activeShortcutEndBarrier;
        // The barrier is only checked for presence and the binding keeps no reference to it;
        // endBarrier below is handled the same way.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.activeShortcutEndBarrier)) != null) {
            id = R.id.activeShortcutEndIcon;
            ImageView activeShortcutEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activeShortcutEndIcon);
            if (activeShortcutEndIcon != null) {
                id = R.id.buttonCancelScene;
                Button buttonCancelScene = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonCancelScene);
                if (buttonCancelScene != null) {
                    id = R.id.endBarrier;
                    if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.endBarrier)) != null) {
                        id = R.id.imageActiveShortcutMode;
                        ImageView imageActiveShortcutMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageActiveShortcutMode);
                        if (imageActiveShortcutMode != null) {
                            id = R.id.imageShortcutMode;
                            ImageView imageShortcutMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageShortcutMode);
                            if (imageShortcutMode != null) {
                                id = R.id.innerSpace;
                                Space innerSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.innerSpace);
                                if (innerSpace != null) {
                                    // The root is cast without a lookup, so id is not updated; a
                                    // root of another type throws ClassCastException instead of
                                    // the missing-view error.
                                    DetailsSummaryShortcutView shortcutView = (DetailsSummaryShortcutView) rootView;
                                    id = R.id.textActiveShortcutMode;
                                    TextView textActiveShortcutMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.textActiveShortcutMode);
                                    if (textActiveShortcutMode != null) {
                                        id = R.id.textActiveShortcutModeStatus;
                                        TextView textActiveShortcutModeStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.textActiveShortcutModeStatus);
                                        if (textActiveShortcutModeStatus != null) {
                                            id = R.id.textModeType;
                                            TextView textModeType = (TextView) ViewBindings.findChildViewById(rootView, R.id.textModeType);
                                            if (textModeType != null) {
                                                id = R.id.textSetpointValue;
                                                TextView textSetpointValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSetpointValue);
                                                if (textSetpointValue != null) {
                                                    id = R.id.textShortcutMode;
                                                    TextView textShortcutMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.textShortcutMode);
                                                    if (textShortcutMode != null) {
                                                        id = R.id.viewActiveShortcutMode;
                                                        ConstraintLayout viewActiveShortcutMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewActiveShortcutMode);
                                                        if (viewActiveShortcutMode != null) {
                                                            id = R.id.viewShortcutMode;
                                                            ConstraintLayout viewShortcutMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewShortcutMode);
                                                            if (viewShortcutMode != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // is passed twice, once as root and once as
                                                                // shortcutView.
                                                                return new DetailsSummaryShortcutBinding(shortcutView, activeShortcutEndIcon, buttonCancelScene, imageActiveShortcutMode, imageShortcutMode, innerSpace, shortcutView, textActiveShortcutMode, textActiveShortcutModeStatus, textModeType, textSetpointValue, textShortcutMode, viewActiveShortcutMode, viewShortcutMode);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the last ID tried: if innerSpace is absent, the message ends with its full
        // resource name in Android's package:id/innerSpace form. The null return is reached only
        // if the reporter returns normally.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
