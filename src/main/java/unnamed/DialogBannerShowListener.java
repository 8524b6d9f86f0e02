/*
 * When the dialog is shown, reads an Integer tag from the banner container and, when it is zero or
 * more, starts the banner animation on the container's first child.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.R;

public final class DialogBannerShowListener implements DialogInterface.OnShowListener {

    @NonNull public final androidx.appcompat.app.AlertDialog dialog;
    public final boolean fromTop;

    public DialogBannerShowListener(@NonNull androidx.appcompat.app.AlertDialog dialog, boolean fromTop) {
        this.dialog = dialog;
        this.fromTop = fromTop;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final int tagValue;
        final boolean fromTop = this.fromTop;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        ViewGroup viewGroup = (ViewGroup) dialog.findViewById(R.id.ucBannerContainer);
        Object tag = viewGroup != null ? viewGroup.getTag() : null;
        // A missing container, a missing tag or a non-Integer tag all become -1, which skips the
        // animation.
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        if (num != null) {
            tagValue = num;
        } else {
            tagValue = -1;
        }
        if (tagValue >= 0) {
            final View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
            // Without a child, nothing is animated.
            if (childAt != null) {
                // post queues the start on the child's message queue instead of running it inside
                // onShow.
                childAt.post(() -> BannerAnimations.start(fromTop, dialog, childAt, tagValue));
            }
        }
    }
}
