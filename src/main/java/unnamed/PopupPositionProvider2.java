/*
 * Popup placement contract: calculate a position from a Rect and a View, then update a PopupLayout
 * with two ints.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;

public interface PopupPositionProvider2 {
    void calculatePosition(Rect rect, View view);

    void updatePosition(PopupLayout popupLayout, int i, int i2);
}
