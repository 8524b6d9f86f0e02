/*
 * Screen model backed by an optional IntValueControl2 held in model3. Both lookups tolerate a
 * missing model: getConstraints returns null and isCommandAllowed returns false.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.screen.ScreenModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class IntScreenModel extends InstallationFeatureTask implements ScreenModel {
    /**
     * May stay null; every read below checks it first.
     */
    public IntValueControl2 model3;
    public Integer lastValue;

    public IntScreenModel(InstallationFeatureTask installationFeatureTask) {
        super(installationFeatureTask);
    }

    @Override
    public final Object getValue4() {
        // Hands back the model itself as its value.
        return this;
    }

    public final IntConstraints getConstraints() {
        IntValueControl2 modelEntry4Int = this.model3;
        if (modelEntry4Int != null) {
            return modelEntry4Int.getConstraints();
        }
        return null;
    }

    public final boolean isCommandAllowed(CommandStatus commandstatus) {
        IntValueControl2 modelEntry4Int = this.model3;
        return modelEntry4Int != null && modelEntry4Int.isExecutable(commandstatus);
    }
}
