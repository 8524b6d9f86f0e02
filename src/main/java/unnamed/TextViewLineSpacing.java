/*
 * Text view helpers. One sets line spacing in pixels as extra space on top of the font's own line
 * height. Another forwards to TextView.setLineHeight. ExcludedCallback is an action-mode callback
 * that does nothing and refuses to start, and withoutExcludedCallback filters it out.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public final class TextViewLineSpacing {
    public static void setLineSpacingPx(TextView view, int lineSpacing) {
        if (lineSpacing >= 0) {
            // With a null argument this returns the font's recommended line spacing in pixels.
            int fontMetricsInt = view.getPaint().getFontMetricsInt(null);
            // When the values are already equal, the call is skipped and any existing spacing
            // stays as it is.
            if (lineSpacing != fontMetricsInt) {
                // The extra spacing is the difference: a request of 24 with a font line height of
                // 19 adds 5 px, with a multiplier of 1.
                view.setLineSpacing(lineSpacing - fontMetricsInt, 1f);
            }
        } else {
            // Negative spacing is rejected through this helper.
            GeneralUtils2.throwEmptyIllegalArgument();
        }
    }

    public static final class LineHeightApi {
        public static void setLineHeight(TextView view, int lineSpacing, float extra) {
            view.setLineHeight(lineSpacing, extra);
        }
    }

    public static final class ExcludedCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }
    }

    public static ActionMode.Callback withoutExcludedCallback(ActionMode.Callback callback) {
        // An ExcludedCallback becomes null; any other callback, null included, is returned
        // unchanged.
        return callback instanceof ExcludedCallback ? null : callback;
    }
}
