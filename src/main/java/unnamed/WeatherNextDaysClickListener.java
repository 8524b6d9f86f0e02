/*
 * Click handler for a day row in the next-days weather list. It runs a transition over the row or
 * its details, expands the details when the row is collapsed, and then reports the click along
 * with the row's adapter position.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel;

public final class WeatherNextDaysClickListener implements View.OnClickListener {
    public final WeatherDayViewHolder holder;
    public final WeatherNextDaysViewModel viewModel;

    public WeatherNextDaysClickListener(WeatherDayViewHolder weatherDayViewHolder, WeatherNextDaysViewModel weatherNextDaysViewModel) {
        this.holder = weatherDayViewHolder;
        this.viewModel = weatherNextDaysViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // -1 is RecyclerView's NO_POSITION, so clicks on a row no longer bound to an adapter
        // position are ignored.
        if (this.holder.getAdapterPosition() != -1) {
            DefaultTransitionSet transition = this.holder.transition;
            // An expanded row animates the whole root. A collapsed row animates only its details
            // and then expands them.
            if (this.viewModel.expanded) {
                wwd.a(this.holder.binding.root, transition);
            } else {
                wwd.a(this.holder.binding.details, transition);
                this.holder.expander.expand(this.holder.binding.details);
            }
            this.holder.listener.onDayClicked(this.viewModel, this.holder.getAdapterPosition());
        }
    }
}
