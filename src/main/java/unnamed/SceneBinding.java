package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout scene.
 */
public final class SceneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View scene;

    public SceneBinding(LinearLayout rootView, View scene) {
        this.rootView = rootView;
        this.scene = scene;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SceneBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.scene;
            View scene = ViewBindings.findChildViewById(view, id);
            if (scene == null) {
                break missingId;
            }
            return new SceneBinding((LinearLayout) view, scene);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
