/*
 * RecyclerView adapter that shows a list of TemperatureItem rows, each in a TemperatureItemWidget.
 * DIFF_CALLBACK lets ListAdapter match rows by level and detect changed contents with equals. A
 * bind carrying "payload_toggle" only toggles the widget's expansion. Any other bind goes to the
 * full bind, which installs a formatter, a listener tied to the item, the item's values and its
 * constraints. Each created holder gets the adapter's listener and its shared list of expandable
 * groups.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

import java.util.List;
import java.util.Objects;

public final class TemperatureItemAdapter extends ListAdapter {
    public final List<ExpandableWidgetGroup> expandableGroups;
    public final TemperatureListener listener;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            TemperatureItem oldItem = (TemperatureItem) obj;
            TemperatureItem newItem = (TemperatureItem) obj2;
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            TemperatureItem oldItem = (TemperatureItem) obj;
            TemperatureItem newItem = (TemperatureItem) obj2;
            // Levels are compared by reference, so a row keeps its identity when its other values
            // change and only its contents are rebound. Example: same level with a new temperature
            // counts as the same item but not the same contents.
            return oldItem.level == newItem.level;
        }
    };

    public interface TemperatureListener {
        void onLevelChanged(TemperatureLevel temperatureLevel, float f);

        void onLevelSelected(TemperatureLevel temperatureLevel);

        void onFormatChanged(ScreenCallbacks3 screenCallbacks3);
    }

    public static final class TemperatureViewHolder extends RecyclerView.ViewHolder {
        public final TemperatureListener listener;
        public final TemperatureItemWidget widget;

        public TemperatureViewHolder(TemperatureItemWidget widget, TemperatureListener listener, List<ExpandableWidgetGroup> expandableGroups) {
            super(widget);
            this.widget = widget;
            this.listener = listener;
            // Every widget gets the same expandableGroups list once, when it is created, not on
            // each bind.
            widget.addGroups(expandableGroups);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        TemperatureViewHolder viewHolder = (TemperatureViewHolder) holder;
        // The toggle payload wins over any other payloads in the list and skips the full bind.
        // Otherwise super routes to the two-argument bind.
        if (payloads.contains("payload_toggle")) {
            ExpandableLayout.toggle(viewHolder.widget);
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    public TemperatureItemAdapter(TemperatureListener listener, List<ExpandableWidgetGroup> expandableGroups) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.expandableGroups = expandableGroups;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemperatureViewHolder temperatureViewHolder = (TemperatureViewHolder) holder;
        TemperatureItem temperatureItem = (TemperatureItem) getItem(position);
        TemperatureItemWidget temperatureItemWidget = temperatureViewHolder.widget;
        FloatValueView2 presenter = temperatureItemWidget.getPresenter();
        FloatConstraints temperatureConstraints = temperatureItem.getTemperatureConstraints();
        FloatConstraints efficiencyConstraints = temperatureItem.getEfficiencyConstraints();
        temperatureItemWidget.setFormatter(new TemperatureFormatter(temperatureConstraints));
        // The callback is built fresh on each bind from the holder and the item now at this
        // position.
        presenter.setListener(new DelegatingProgressCallback(temperatureViewHolder, temperatureItem));
        presenter.setup(temperatureItem.getLocator(), temperatureItem.getTooltip(), temperatureItem.getEditable(), temperatureItem.getTemperature(), temperatureConstraints);
        // Temperature constraints go into setup; the efficiency constraints are set afterwards in
        // a separate call.
        presenter.setConstraints(efficiencyConstraints);
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the widget itself is not reported to
        // accessibility services.
        temperatureItemWidget.setImportantForAccessibility(2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TemperatureItemWidget temperatureItemWidget = new TemperatureItemWidget(Objects.requireNonNull(parent.getContext()), null, 0, 6, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
        // sizes to its content.
        temperatureItemWidget.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new TemperatureViewHolder(temperatureItemWidget, listener, expandableGroups);
    }
}
