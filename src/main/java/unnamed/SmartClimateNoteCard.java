/*
 * Drives a smart-note card for a climate optimization note. bind keeps the note's channel ID, and
 * buildNoteMessage turns that ID into a resolved name that is inserted into the localized message.
 * The title is formatted with the app name. The dismiss label and details title are fixed
 * resources, and both click listeners are built around this card.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SmartClimateNoteCard extends SmartNoteItemBase {
    /**
     * Empty until bind runs; holds the channel ID as text, which is parsed to an int only when the
     * message is built.
     */
    public String noteValue;
    public final ReferenceRoomsArgs tariffProvider;
    public final int detailsTitleRes = R.string.common_details;
    public final int dismissTextRes = R.string.common_dismiss;

    public SmartClimateNoteCard(
        SmartNoteStore smartNoteStore,
        Navigator navigator,
        Resources resources,
        DeviceLabelProvider deviceLabelProvider,
        InstallationModelManager installationModelManager,
        ReferenceRoomsArgs referenceRoomsArgs
    ) {
        super(navigator, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        // These checks run after super has already received the same arguments.
        NullChecks.checkNonNull(navigator, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        referenceRoomsArgs.getClass();
        this.tariffProvider = referenceRoomsArgs;
        this.noteValue = "";
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        // Class.cast throws ClassCastException for any other note type.
        SmartClimateOptimizationNote smartClimateOptimizationNote = SmartClimateOptimizationNote.class.cast(smartNote);
        this.noteValue = smartClimateOptimizationNote.channelId;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        return new ClickDispatcher7(this, 16);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.dismissTextRes;
    }

    public final String buildNoteMessage() {
        String name;
        String string = this.resources.getString(R.string.smart_climate_optimization_smart_note_message);
        string.getClass();
        GatewayModel gateway = modelManager.getCurrentGateway();
        // Example: noteValue 3 with a current gateway calls resolveName(3, gateway); an empty or
        // non-numeric value, or no gateway, leaves name null and formatSafely receives null.
        Integer intOrNull = IdParser.toIntOrNull(this.noteValue);
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            if (gateway != null) {
                name = this.tariffProvider.resolveName(intValue, gateway);
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        return StringFormatUtilsKt.formatSafely(string, name);
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        return new ClickListener4(this, 15);
    }

    public final int getDetailsTitleRes() {
        return this.detailsTitleRes;
    }

    public final String buildNoteTitle() {
        Resources resources = this.resources;
        String string = resources.getString(R.string.smart_climate_optimization_smart_note_title);
        string.getClass();
        // The app name resource is the only format argument.
        return StringFormatUtilsKt.formatSafely(string, resources.getString(R.string.app_name_smart_climate));
    }
}
