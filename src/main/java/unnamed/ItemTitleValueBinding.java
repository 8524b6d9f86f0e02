/*
 * View binding for an item layout whose root is a ConstraintLayout holding subTitle, title and
 * value TextViews. bind() looks each child up by id and builds the binding only when all three are
 * found.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class ItemTitleValueBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView subTitle;
    public final TextView title;
    public final TextView value;

    public ItemTitleValueBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.subTitle = textView;
        this.title = textView2;
        this.value = textView3;
    }

    public static ItemTitleValueBinding bind(View view) {
        // i is advanced before each lookup, so the error message names the first missing id; e.g.
        // if title is absent, the message ends with its resource name.
        int i = R.id.subTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitle);
        if (textView != null) {
            i = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView2 != null) {
                i = R.id.value;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (textView3 != null) {
                    // The root view itself is cast, so the view passed in must be a
                    // ConstraintLayout.
                    return new ItemTitleValueBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
