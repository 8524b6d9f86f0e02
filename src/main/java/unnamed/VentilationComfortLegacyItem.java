/*
 * Smart-note list item for the legacy ventilation comfort note. bind stores the note's toggle
 * value. The item shows a fixed title and action title, and offers a primary click listener but no
 * secondary one.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class VentilationComfortLegacyItem extends SmartNoteItemBase {
    /**
     * This field holds the ConfigSource that resolves the shortcut name. resourceLookup holds the
     * ShortcutManager.
     */
    public final ConfigSource shortcutResolver;
    public final ShortcutManager resourceLookup;
    public final int titleResId;
    public ToggleValue toggleValue;

    public VentilationComfortLegacyItem(SmartNoteStore smartNoteStore, NavigationManager navigationManager, Resources resources, DeviceLabelProvider deviceLabelProvider, InstallationModelManager installationModelManager, ConfigSource configSource, ShortcutManager networkModel) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        // The two dependencies not handed to the base class are null-checked here before they are
        // stored.
        configSource.getClass();
        networkModel.getClass();
        this.shortcutResolver = configSource;
        this.resourceLookup = networkModel;
        this.titleResId = R.string.common_AbolishButtonTitleLong;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        // Bound notes must be VentilationComfortLegacyNote, or the cast fails. toggleValue stays
        // null until bind has run.
        this.toggleValue = ((VentilationComfortLegacyNote) smartNote).toggleValue;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // No secondary action for any reporter.
        return null;
    }

    public final String getShortcutName() {
        return this.shortcutResolver.resolve(ShortcutType.VentilationComfort);
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // A new listener on every call, built from this item with selector 25.
        return new ClickAction2(this, 25);
    }

    public final int getActionTitleRes() {
        return this.titleResId;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.screen_ventilation_comfort_legacy_title);
        // Fails fast if the resource lookup returns null.
        string.getClass();
        return string;
    }
}
