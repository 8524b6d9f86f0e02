package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

/**
 * Holds the tariffs card of one list row; the card itself is the row's root view.
 */
public final class TariffsCardViewHolder implements RootViewBinding {
    public final TariffsCardComponent component;

    public TariffsCardViewHolder(TariffsCardComponent component) {
        this.component = component;
    }

    @Override
    public final View getRoot() {
        return this.component;
    }
}
