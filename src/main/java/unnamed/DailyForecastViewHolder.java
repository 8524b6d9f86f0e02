/*
 * Holds the already-found views of one EcoWatt next-days forecast row. The constructor stores them
 * as given, and getRoot() returns the root card to meet the ViewBinding contract. No lookup or
 * checking happens here, so whoever constructs it must pass views from the same inflated row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.view.Divider;

/**
 * Binds the views of layout item_ecowatt_signals_forecast_next_days. DailyForecastListItem looks
 * the views up itself; the root card is also the clickable card.
 */
public final class DailyForecastViewHolder implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView chevron;
    public final MaterialCardView card;
    public final Divider dividerFirst;
    public final RecyclerView hourlyRecyclerView;
    public final ImageView iconSignal;
    public final TextView textDate;
    public final TextView textSignal;

    /**
     * The arguments are stored without null checks. Several of them share a type (the two cards,
     * the two image views and the two text views), so passing them in the wrong order still
     * compiles.
     */
    public DailyForecastViewHolder(MaterialCardView rootView, ImageView chevron, MaterialCardView card, Divider dividerFirst, RecyclerView hourlyRecyclerView, ImageView iconSignal, TextView textDate, TextView textSignal) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.card = card;
        this.dividerFirst = dividerFirst;
        this.hourlyRecyclerView = hourlyRecyclerView;
        this.iconSignal = iconSignal;
        this.textDate = textDate;
        this.textSignal = textSignal;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
