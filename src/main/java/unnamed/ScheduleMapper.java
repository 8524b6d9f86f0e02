package unnamed;

import android.content.Context;

/**
 * Holds the context it is built with. Built by ModuleProvider kind 4 and handed to
 * HeatingCircuitSettingsPresenter2 (HeatingCircuitPresenterFactory's seventh input), which only keeps
 * it; the rest of its work is not in this tree (ValueMapper8 kind 11 also calls a static
 * toScheduleModels(EverestSchedules) on it, not written here: nothing shows its result).
 */
public final class ScheduleMapper {
    public final Context context;

    public ScheduleMapper(Context context) {
        this.context = context;
    }
}
