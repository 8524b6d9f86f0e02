package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binds the views of layout item_newsfeed_header: its root is the title TextView itself.
 */
public final class NewsfeedHeaderBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView titleView;

    public NewsfeedHeaderBinding(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a TextView, or the cast throws.
     */
    public static NewsfeedHeaderBinding bind(View view) {
        TextView titleView = (TextView) view;
        return new NewsfeedHeaderBinding(titleView, titleView);
    }
}
