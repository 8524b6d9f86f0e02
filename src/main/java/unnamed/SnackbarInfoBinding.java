package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binds the views of layout snackbar_info: its root is the TextView that shows the message.
 */
public final class SnackbarInfoBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public SnackbarInfoBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SnackbarInfoBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new SnackbarInfoBinding(textView, textView);
    }
}
