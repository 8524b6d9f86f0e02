/*
 * Wraps a hero_value_item root, cast to LinearLayout, with its single HeroValueWidget child; bind
 * is the only factory, so the caller inflates the layout first.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

/**
 * Binds the views of layout hero_value_item.
 */
public final class HeroValueItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeroValueWidget heroValue;

    public HeroValueItemBinding(LinearLayout rootView, HeroValueWidget heroValue) {
        this.rootView = rootView;
        this.heroValue = heroValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeroValueItemBinding bind(View view) {
        int id;
        missingId: {
            // A missing heroValue child throws with R.id.heroValue's resource name; a view with
            // that id but another class fails at this assignment with ClassCastException.
            id = R.id.heroValue;
            HeroValueWidget heroValue = ViewBindings.findChildViewById(view, id);
            if (heroValue == null) {
                break missingId;
            }
            return new HeroValueItemBinding((LinearLayout) view, heroValue);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
