package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IndexedLayoutView implements ViewBinding
{
    public final int position;
    public final LinearLayout layout;
    public final View view;

    public IndexedLayoutView(final LinearLayout layout, final View view, final int position) {
        this.layout = layout;
        this.view = view;
        this.position = position;
    }
    
    /**
     * Always returns the LinearLayout, not the wrapped view. position does not affect the result.
     */
    @Override
    public View getRoot() {
        int position = this.position;
        return layout;
    }
}
