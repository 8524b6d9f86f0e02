package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one hourly precipitation row (layout item_weather_forecast_today_precipitation), in
 * the order WeatherTodayPrecipitationListItem.createViewHolder looks them up. The row itself is the
 * container view.
 */
public final class PrecipitationViewHolder implements ViewBinding {
    public final LinearLayout containerView;
    public final ImageView iconRainChance;
    public final TextView textChanceOfRain;
    public final TextView textPrecipitation;
    public final TextView textTime;

    public PrecipitationViewHolder(LinearLayout containerView, ImageView iconRainChance, TextView textChanceOfRain, TextView textPrecipitation, TextView textTime) {
        this.containerView = containerView;
        this.iconRainChance = iconRainChance;
        this.textChanceOfRain = textChanceOfRain;
        this.textPrecipitation = textPrecipitation;
        this.textTime = textTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.containerView;
    }
}
