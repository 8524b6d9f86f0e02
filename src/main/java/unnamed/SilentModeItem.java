/*
 * Smart-note item for a silent-mode shortcut on a ventilation device or an air purifier. bind
 * stores the note's source device, records whether its group is AirPurifier and switches the title
 * resource. Until the first bind, the title is the ventilation title. The message is a fixed
 * string resource, and both click listeners are built around this item.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SilentModeItem extends SmartNoteItemBase {
    public final ShortcutManager callbacks;

    public final DurationPickerHelpProvider navigator;

    public Candidate device;

    /**
     * Set only by bind, so it stays false before the first bind.
     */
    public boolean isAirPurifier;

    /**
     * Not final because bind switches it between the ventilation and air-purifier titles.
     */
    public int titleRes;

    public final int stopRes;

    public final int adjustRes;

    public SilentModeItem(SmartNoteStore smartNoteStore, NavigationManager navigationManager, Resources resources,
                          ShortcutManager callbacks, DeviceLabelProvider deviceLabelProvider,
                          InstallationModelManager modelManager, DurationPickerHelpProvider navigator) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, modelManager);
        // Java runs the super call first, so a null argument is reported only after the parent
        // constructor has already received it.
        Intrinsics.checkNotNullParameter(smartNoteStore, "smartNoteStore");
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Intrinsics.checkNotNullParameter(deviceLabelProvider, "deviceLabelProvider");
        Intrinsics.checkNotNullParameter(modelManager, "modelManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.callbacks = callbacks;
        this.navigator = navigator;
        titleRes = R.string.screen_ventilation_silent_title;
        stopRes = R.string.common_stop;
        adjustRes = R.string.common_AdjustButtonTitle;
    }

    /**
     * The error reporter is not used; the listener gets only this item and a fixed int.
     */
    public final View.OnClickListener createPrimaryListener(ErrorReporter errorReporter) {
        return new ClickHandler7(this, 7);
    }

    public final int getAdjustTitle() {
        return adjustRes;
    }

    @Override
    public final String getMessage() {
        String string = resources.getString(R.string.value_shortcutType_silent_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The error reporter is not used here either; the listener gets this item and a different
     * fixed int.
     */
    public final View.OnClickListener createSecondaryListener(ErrorReporter errorReporter) {
        return new IndexedClickListener(this, 28);
    }

    public final int getStopTitle() {
        return stopRes;
    }

    @Override
    public final String getTitle() {
        // titleRes is read at call time, so a title fetched before bind shows the ventilation
        // text.
        String string = resources.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        // Any note type other than VentilationSilentNote throws ClassCastException here, after the
        // parent has already bound it.
        VentilationSilentNote ventilationSilentNote = (VentilationSilentNote) smartNote;
        device = ventilationSilentNote.source;
        isAirPurifier = ventilationSilentNote.deviceGroup == DeviceGroup.AirPurifier;
        // Both cases are assigned, so a later bind with another device group resets the title.
        titleRes = isAirPurifier ? R.string.screen_vitopure_silent_title : R.string.screen_ventilation_silent_title;
    }
}
