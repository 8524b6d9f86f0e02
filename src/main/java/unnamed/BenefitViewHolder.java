/*
 * Holds the card root and the two text views of one benefit row. It only stores what its
 * constructor receives and does no lookup itself, so the caller has to pass views taken from the
 * same inflated layout.
 */
package unnamed;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Binds the views of layout item_finance_analysis_benefit_from_pv. BenefitListItem looks the views
 * up itself.
 */
public final class BenefitViewHolder implements ViewBinding {
    public final CardView rootView;
    public final TextView descriptionView;
    public final TextView valueView;

    public BenefitViewHolder(CardView rootView, TextView descriptionView, TextView valueView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
