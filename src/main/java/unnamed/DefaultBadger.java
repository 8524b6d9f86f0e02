package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The fallback app-icon badger: it names no launcher of its own and sends the generic badge-count
 * broadcast that launchers without a vendor badger may listen to. The count is the number shown
 * on the launcher icon of componentName.
 */
public final class DefaultBadger implements ComponentStateManager {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public List<String> getEnabledComponents() {
        return new ArrayList<>();
    }

    @Override
    public void setComponentEnabled(Context context, ComponentName componentName, int state) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", state);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        context.sendBroadcast(intent);
    }
}
