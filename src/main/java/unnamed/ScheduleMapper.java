package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the context it is built with and that context's resources. Built by ModuleProvider kind 4
 * and handed to HeatingCircuitSettingsPresenter2 (HeatingCircuitPresenterFactory's seventh input);
 * HeatingLevelViewUpdater reads its context and ErrorStatusConsumer its resources. The rest of its
 * work is not in this tree. ValueMapper8 kind 11 calls a static toScheduleModels(EverestSchedules)
 * on a class of this name, most likely another (backend) mapper; not written here: nothing shows
 * its result.
 */
public final class ScheduleMapper {
    public final Context context;
    public final Resources resources;

    public ScheduleMapper(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }
}
