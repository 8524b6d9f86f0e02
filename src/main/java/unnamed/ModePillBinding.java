package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout mode_pill (the heating circuit screen's mode pill, included in
 * heating_circuit as modePill).
 */
public final class ModePillBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialCardView card;
    public final ImageView icon;

    public ModePillBinding(FrameLayout rootView, MaterialCardView card, ImageView icon) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ModePillBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            return new ModePillBinding((FrameLayout) view, card, icon);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
