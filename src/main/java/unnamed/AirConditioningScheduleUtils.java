/*
 * Turns a day's list of air-conditioning schedule segments into what a Compose screen shows: an
 * accessibility text, a theme color per mode and a list of bars. scheduleBars calls modeColor once
 * per segment. modeColor turns a mode into a fixed case number through the ModeSwitchMap table,
 * then reads the matching color from the theme's color scheme. A segment with no mode is treated
 * as off for the text, the color and the icon. Each function opens a replace group on entry and
 * closes it before returning, so the composer's group stack stays balanced on every path.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.AirConditioningScheduleDaySegment;
import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AirConditioningScheduleUtils {
    /**
     * Empty and one-segment lists yield a single sentence naming one mode; longer lists yield one
     * sentence per segment with its mode name, start time and end time. For example, an empty list
     * makes firstOrNull return null, so mode stays null and the sentence is built around the
     * common_off string.
     */
    public static final String scheduleContentDescription(List list, androidx.compose.runtime.Composer composer) {
        // Fails with NullPointerException on a null list before any group is opened.
        list.getClass();
        composer.startReplaceGroup(-843741900);
        int size = list.size();
        int offText = R.string.common_off;
        String description;
        if (size <= 1) {
            composer.startReplaceGroup(-1766220252);
            AirConditioningScheduleDaySegment segment =
                    (AirConditioningScheduleDaySegment) kotlin.collections.CollectionsKt.firstOrNull(list);
            AirConditioningMode mode;
            if (segment != null) {
                mode = segment.getMode();
            } else {
                mode = null;
            }
            description = StringResources_androidKt.stringResource(
                    R.string.accessibility_contentDescription_scheduledDailyEmpty,
                    new Object[]{CommonUtils3.getStringResource(mode != null ? mode.getNameRes() : offText, composer)},
                    composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1766056882);
            // This group is closed at once, so the resource lookups in the loop below run directly
            // in the outer group opened on entry.
            composer.endReplaceGroup();
            Iterable iterable = (Iterable) list;
            ArrayList descriptions = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (AirConditioningScheduleDaySegment segment : (Iterable<AirConditioningScheduleDaySegment>) iterable) {
                AirConditioningMode mode = segment.getMode();
                int nameRes = mode != null ? mode.getNameRes() : R.string.common_off;
                Object[] args = new Object[3];
                args[0] = CommonUtils3.getStringResource(nameRes, composer);
                SimpleTimeZone deviceTimeZone = Time.DEVICE_TIME_ZONE;
                // Start and end each go through Time.of and TimeFormatting, and only the text of
                // each formatted result is passed to the string resource.
                args[1] = TimeFormatting.format(Time.Companion.of(segment.start)).text;
                args[2] = TimeFormatting.format(Time.Companion.of(segment.end)).text;
                descriptions.add(StringResources_androidKt.stringResource(
                        R.string.accessibility_contentDescription_scheduledDailyBlock, args, composer, 0));
            }
            // The separator is a newline, prefix and postfix are empty, and a limit of -1 means no
            // truncation, so the "..." marker never appears; three segments give three lines.
            description = kotlin.collections.CollectionsKt.joinToString(descriptions, "\n", "", "", -1, "...", null);
        }
        composer.endReplaceGroup();
        return description;
    }

    /**
     * Maps a mode to a theme color: Auto is case 1, Cooling 2, Heat 3, Dry 4, OnlyFan 5, and null
     * gives -1, which selects the off color. For example, Heat has case number 3 and returns
     * heatModeColor. The only other possible number is 0, for a constant the table left unset, and
     * it reaches the no-branch error instead of a color.
     */
    public static final long modeColor(AirConditioningMode mode, androidx.compose.runtime.Composer composer) {
        int index;
        if (mode == null) {
            index = -1;
        } else {
            index = ModeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningMode[mode.ordinal()];
        }
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                throw WhenErrors.noBranch(1448334920, composer);
                            }
                            composer.startReplaceGroup(1448343588);
                            long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                                    AppThemeKt.colorSchemeLocal)).fanModeColor).getValue()).value;
                            composer.endReplaceGroup();
                            return color;
                        }
                        composer.startReplaceGroup(1448341763);
                        long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                                AppThemeKt.colorSchemeLocal)).dryModeColor).getValue()).value;
                        composer.endReplaceGroup();
                        return color;
                    }
                    composer.startReplaceGroup(1448340098);
                    long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                            AppThemeKt.colorSchemeLocal)).heatModeColor).getValue()).value;
                    composer.endReplaceGroup();
                    return color;
                }
                composer.startReplaceGroup(1448338371);
                long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                        AppThemeKt.colorSchemeLocal)).coolingModeColor).getValue()).value;
                composer.endReplaceGroup();
                return color;
            }
            composer.startReplaceGroup(1448336547);
            long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                    AppThemeKt.colorSchemeLocal)).autoModeColor).getValue()).value;
            composer.endReplaceGroup();
            return color;
        }
        composer.startReplaceGroup(1448344714);
        long color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(
                AppThemeKt.colorSchemeLocal)).offModeColor).getValue()).value;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Builds one ScheduleBar per segment, in list order, keyed by start and end joined with a
     * dash: a segment from 360 to 720 gets the key "360-720", so two segments with the same range
     * share a key. The color comes from modeColor and the icon from the mode, with ic_off when the
     * mode is null; each bar gets its own new ScheduleBarStyle.
     */
    public static final ArrayList scheduleBars(List list, androidx.compose.runtime.Composer composer) {
        // A null list fails here, before the group is opened.
        list.getClass();
        composer.startReplaceGroup(1138320225);
        Iterable iterable = (Iterable) list;
        int capacity = CollectionUtils.sizeOrDefault(iterable, 10);
        ArrayList bars = new ArrayList<>(capacity);
        for (AirConditioningScheduleDaySegment segment : (Iterable<AirConditioningScheduleDaySegment>) iterable) {
            int segmentStart = segment.start;
            AirConditioningMode mode = segment.getMode();
            String key = segmentStart + "-" + segment.end;
            int start = segment.start;
            int end = segment.end;
            // modeColor opens and closes one nested group per call, so the number of groups inside
            // this one grows with the list.
            long color = modeColor(mode, composer);
            Integer icon = mode != null ? mode.getIconRes() : R.drawable.ic_off;
            ScheduleBarStyle style = new ScheduleBarStyle();
            bars.add(new ScheduleBar(key, start, end, color, icon, style));
        }
        composer.endReplaceGroup();
        return bars;
    }

    /**
     * Gives each mode a case number that does not depend on the enum's declaration order; a
     * constant not listed keeps 0. Each try ignores NoSuchFieldError, so a constant missing at run
     * time leaves its slot at 0 instead of failing class initialisation.
     */
    public static final class ModeSwitchMap {
        public static final int[] $SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningMode;

        static {
            int[] map = new int[AirConditioningMode.values().length];
            try {
                map[AirConditioningMode.Auto.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[AirConditioningMode.Cooling.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                map[AirConditioningMode.Heat.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                map[AirConditioningMode.Dry.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                map[AirConditioningMode.OnlyFan.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningMode = map;
        }
    }
}
