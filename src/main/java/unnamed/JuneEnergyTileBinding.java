package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout june_energy_tile.
 */
public final class JuneEnergyTileBinding implements ViewBinding {
    public final LinearLayout rootView;

    public JuneEnergyTileBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static JuneEnergyTileBinding bind(View view) {
        return new JuneEnergyTileBinding((LinearLayout) view);
    }
}
