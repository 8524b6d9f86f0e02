/*
 * Adjusts a bottom sheet view each time window insets arrive. The behavior's flags K, L and M
 * decide whether the bottom, left and right padding follow the insets. Its flags O, P and Q decide
 * the same for the left, right and top margins. New padding is the inset plus the initial padding
 * in config. The top inset is always stored on the behavior, and the gesture bottom inset only
 * while the state is expanded. The behavior's Q() then runs when K is set or the state is
 * expanded, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsListener {
    public final BottomSheetState state;
    public final InsetsUtils.InitialPadding config;

    public BottomSheetInsetsListener(BottomSheetState bottomSheetState, InsetsUtils.InitialPadding initialPadding) {
        this.state = bottomSheetState;
        this.config = initialPadding;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        int start = this.config.start;
        int end = this.config.end;
        int bottom = this.config.bottom;
        WindowInsets2.Impl impl = windowInsets.impl;
        InsetValues systemInsets = impl.getInsets(519);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = this.state.behavior;
        bottomSheetBehavior.S = systemInsets.top;
        int layoutDirection = view.getLayoutDirection();
        boolean changed = true;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = layoutDirection == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.K) {
            com.zenbetor.vicare.R = windowInsets.getBottomInset();
            paddingBottom = bottom + com.zenbetor.vicare.R;
        }
        if (bottomSheetBehavior.L) {
            // In RTL the left side is the end side, so with start 16, end 24 and a left inset of 0
            // the left padding becomes 24.
            paddingLeft = systemInsets.left + (isRtl ? end : start);
        }
        if (bottomSheetBehavior.M) {
            // In left-to-right layouts the right side is the end side
            if (!isRtl) {
                start = end;
            }
            // At this point start holds the end padding in LTR and the start padding in RTL, so
            // the right padding is the right inset plus the padding for the right side.
            paddingRight = systemInsets.right + start;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // changed starts true and is cleared here when the left margin is not updated. The right
        // and top checks can set it again, so setLayoutParams runs only when at least one margin
        // changed.
        if (!bottomSheetBehavior.O || marginLayoutParams.leftMargin == systemInsets.left) {
            changed = false;
        } else {
            marginLayoutParams.leftMargin = systemInsets.left;
        }
        if (bottomSheetBehavior.P && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (bottomSheetBehavior.Q && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding is kept, and any side whose flag is off keeps the padding read from the
        // view above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.state.expanded) {
            bottomSheetBehavior.z = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.K || this.state.expanded) {
            bottomSheetBehavior.Q();
        }
        return windowInsets;
    }
}
