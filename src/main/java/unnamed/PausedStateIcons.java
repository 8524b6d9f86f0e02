/*
 * Pairs an icon drawable with a text string resource for a paused state; callers read both ids
 * through getIconRes and getTextRes, and two singleton variants return fixed ids.
 */
package unnamed;

import com.zenbetor.vicare.R;

public interface PausedStateIcons {

    public static final class GridPauseItem implements PausedStateIcons {
        
        /**
         * Holds no state; both getters return constant resource ids.
         */
        public static final GridPauseItem INSTANCE = new GridPauseItem();

        @Override
        public int getIconRes() {
            return R.drawable.ic_grid;
        }

        @Override
        public int getTextRes() {
            return R.string.screen_dhw_off_peak_signal_paused;
        }

    }

    public static final class SchedulePauseItem implements PausedStateIcons {

        public static final SchedulePauseItem INSTANCE = new SchedulePauseItem();

        @Override
        public int getIconRes() {
            return R.drawable.ic_schedule;
        }

        @Override
        public int getTextRes() {
            return R.string.value_temperatureSelectionMode_schedule_pause;
        }

    }

    int getIconRes();

    int getTextRes();
}
