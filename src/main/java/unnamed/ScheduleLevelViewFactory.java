package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbetor.vicare.view.ScheduleLevelPicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

/**
 * Builds the level items of a ScheduleLevelPicker. The picker's formatter is read on every call,
 * so a formatter set later applies to new items.
 */
public final class ScheduleLevelViewFactory implements ValuePicker.ValueViewFactory<ScheduleLevel> {
    public final Context context;
    public final ScheduleLevelPicker picker;

    public ScheduleLevelViewFactory(Context context, ScheduleLevelPicker picker) {
        this.context = context;
        this.picker = picker;
    }

    @Override
    public final ValuePicker.ValueView<ScheduleLevel> createValueView(LayoutInflater layoutInflater, ScheduleLevel value) {
        return new ScheduleLevelPicker.LevelPickerItem(this.context, this.picker.getFormatter());
    }
}
