/*
 * Dashboard tile for the DHW boost shortcut, built on the smart-note tile base: it keeps the boost
 * state of the last bound note, takes its title from a resource string and its message from the
 * shortcut text provider. The base class receives the shared dependencies, and bind must run
 * before state is set. Primary clicks go to a ClickListener4 built around this item.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DhwBoostTileItem extends SmartNoteItemBase {
    public DhwBoostState state;
    public final ConfigSource shortcutTextProvider;
    public final PopupNotificationRepository settingsStore;
    public final ShortcutPopupFactory stringProvider;
    public final int titleResId;

    public DhwBoostTileItem(SmartNoteStore smartNoteStore, NavigationManager navigationManager, ConfigSource shortcutTextProvider, PopupNotificationRepository settingsStore, ShortcutPopupFactory stringProvider, Resources res, DeviceLabelProvider deviceLabelProvider, InstallationModelManager installationModelManager) {
        // Every argument is null-checked right after super (which must come first).
        super(navigationManager, smartNoteStore, deviceLabelProvider, res, installationModelManager);
        smartNoteStore.getClass();
        navigationManager.getClass();
        shortcutTextProvider.getClass();
        settingsStore.getClass();
        stringProvider.getClass();
        res.getClass();
        deviceLabelProvider.getClass();
        installationModelManager.getClass();
        this.shortcutTextProvider = shortcutTextProvider;
        this.settingsStore = settingsStore;
        this.stringProvider = stringProvider;
        // Fixed at construction; getTitle does not read it but loads a different string resource.
        this.titleResId = R.string.common_AbolishButtonTitleLong;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        // super.bind runs first; the cast requires a DhwBoostSmartNote, so any other note type
        // throws ClassCastException.
        this.state = ((DhwBoostSmartNote) smartNote).currentState;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        return new ClickListener4(this, 5);
    }

    /**
     * Always null, so the tile offers no long-click action whatever reporter is passed.
     */
    public final View.OnClickListener getLongClickListener(ErrorReporter errorReporter) {
        return null;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.screen_dashboard_tile_title_dhw);
        string.getClass();
        return string;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public final String getMessage() {
        // The text comes from the config source for the DhwBoost shortcut type, not from the bound
        // state.
        return this.shortcutTextProvider.getShortcutText(ShortcutType.DhwBoost);
    }
}
