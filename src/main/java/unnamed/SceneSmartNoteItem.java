/*
 * A smart-note list item for scene notifications. bind casts the note to BaseDeviceNotification
 * and keeps two values from it. getSubtitle and getMessage then read the scene type from the kept
 * SceneSettings and ask the ConfigSource for the subtitle or description text. Labels are fixed
 * string resources, and each click-listener getter builds a new listener around this item. Until
 * bind has stored a SceneSettings, both text getters return "".
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SceneSmartNoteItem extends SmartNoteItemBase {
    public final ConfigSource sceneItemCallbacks;
    public final ToggleController sceneFormatter;
    public SelfTypedSpec sceneSmartNote;
    public SceneSettings sceneValue;
    public final ShortcutPopupFactory resourceLocator;
    public final PopupNotificationRepository dateFormatter;
    public final int titleRes;
    public final int secondaryTitleRes;
    public final Session session;
    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> logWriters = Logger.logWriters;
        // The tag string is written into every log line from this class.
        LOG = new TaggedLogger("SceneSmartNoteItem");
    }

    public SceneSmartNoteItem(SmartNoteStore smartNoteStore, NavigationManager navigationManager, Resources resources, ConfigSource configSource, ToggleController toggleController, Session session, PopupNotificationRepository popupNotificationRepository, ShortcutPopupFactory shortcutPopupFactory, DeviceLabelProvider deviceLabelProvider, InstallationModelManager installationModelManager) {
        // The super call must come first in Java, so the base class gets its five dependencies
        // before the null checks below run.
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        // Each getClass call throws NullPointerException for a null dependency. Construction
        // therefore fails fast, though the superclass has already received the value.
        smartNoteStore.getClass();
        navigationManager.getClass();
        resources.getClass();
        configSource.getClass();
        toggleController.getClass();
        session.getClass();
        popupNotificationRepository.getClass();
        shortcutPopupFactory.getClass();
        deviceLabelProvider.getClass();
        installationModelManager.getClass();
        this.sceneItemCallbacks = configSource;
        this.sceneFormatter = toggleController;
        this.session = session;
        this.dateFormatter = popupNotificationRepository;
        this.resourceLocator = shortcutPopupFactory;
        // Both label resources are fixed at construction. The primary label uses titleRes and the
        // secondary label uses secondaryTitleRes.
        this.titleRes = R.string.common_AbolishButtonTitleLong;
        this.secondaryTitleRes = R.string.common_AdjustButtonTitleLong;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        // The base binding runs before the cast, so a note of the wrong type fails only after
        // super.bind has already run.
        super.bind(smartNote);
        // A SmartNote that is not a BaseDeviceNotification throws ClassCastException here.
        BaseDeviceNotification baseDeviceNotification = (BaseDeviceNotification) smartNote;
        this.sceneSmartNote = baseDeviceNotification.buildPriority();
        // sceneValue is what getSubtitle and getMessage read; if this returns null, both later
        // return "".
        this.sceneValue = baseDeviceNotification.buildRecovery();
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // Each call builds a new ClickHandler12 given this item and the constant 15.
        return new ClickHandler12(this, 15);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.secondaryTitleRes;
    }

    public final String getSubtitle() {
        String subtitle;
        SceneSettings sceneSettings = this.sceneValue;
        if (sceneSettings != null) {
            SceneType sceneType = sceneSettings.sceneType;
            subtitle = this.sceneItemCallbacks.getSubtitle(sceneType);
        } else {
            subtitle = null;
        }
        // Both a missing SceneSettings and a null lookup result become an empty string, so callers
        // never get null.
        return subtitle == null ? "" : subtitle;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // Each call builds a new ClickListener given this item and the constant 13.
        return new ClickListener(this, 13);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.titleRes;
    }

    @Override
    public final String getMessage() {
        String description;
        SceneSettings sceneSettings = this.sceneValue;
        if (sceneSettings != null) {
            // The same sceneType source as getSubtitle, but this calls getDescription on the
            // ConfigSource.
            description = this.sceneItemCallbacks.getDescription(sceneSettings.sceneType);
        } else {
            description = null;
        }
        return description == null ? "" : description;
    }
}
