/*
 * ImageButton that keeps the last visibility requested through setVisibility. Other code can then
 * change what is shown with setVisibilityAndRecord(v, false), while getUserSetVisibility still
 * returns the caller's own choice.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityImageButton extends ImageButton {
    /**
     * Defaults to 0, the value of View.VISIBLE.
     */
    public int userVisibility;

    public final void setVisibilityAndRecord(int visibility, boolean record) {
        // The visible state changes in both cases; record only decides whether the stored value
        // follows it.
        super.setVisibility(visibility);
        if (record) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        setVisibilityAndRecord(visibility, true);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
