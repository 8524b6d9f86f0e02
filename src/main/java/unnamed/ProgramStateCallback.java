/*
 * Updates a FeatureRoomModel from the item passed to initialize, with the behavior picked by the
 * variant given at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class ProgramStateCallback implements FeatureInitializer {
    public final int variant;
    public final FeatureRoomModel model;

    public ProgramStateCallback(FeatureRoomModel featureRoomModel, int i) {
        this.variant = i;
        this.model = featureRoomModel;
    }

    @Override
    public final void initialize(ScheduledItem m) {
        switch (this.variant) {
            // Variant 0 expects an InstallationCommandHandler. It copies whether the IsExecutable
            // status succeeded and whether a switch-on is pending into the model.
            case 0:
                InstallationCommandHandler handler = (InstallationCommandHandler) m;
                this.model.frostProtection = handler.isCommandSuccessful(CommandStatus.IsExecutable);
                this.model.pendingSwitchOn = handler.isSwitchOnPending();
                return;
            // Any other variant expects a ManualProgramStop, used only for the cast. It detaches
            // the fallback settings node and clears the field.
            default:
                ManualProgramStop manualProgramStop = (ManualProgramStop) m;
                ObservableNode.detach(this.model.fallbackSettings);
                this.model.fallbackSettings = null;
                return;
        }
    }
}
