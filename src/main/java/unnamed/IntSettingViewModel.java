/*
 * Holds an int control with its number unit and constraints, exposing them only while the control
 * is enabled.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class IntSettingViewModel extends InstallationFeatureTask implements TreeNode3 {
    /**
     * These three fields are null unless setControl last received an enabled control.
     */
    public NumberUnit<Integer> numberUnit;
    public IntConstraints constraints;
    public IntValueControl settings;

    public IntSettingViewModel() {
        super(failConstruction());
    }

    // Always throws, so this constructor never completes
    private static InstallationFeatureTask<?> failConstruction() {
        throw null;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    /**
     * A null or disabled control clears all three fields together; notifyChanged runs in both
     * cases, so observers also hear about clearing.
     */
    public final void setControl(IntValueControl intValueControl) {
        boolean z = intValueControl != null && intValueControl.isEnabled();
        this.settings = z ? intValueControl : null;
        this.numberUnit = z ? intValueControl.getNumberUnit() : null;
        this.constraints = z ? intValueControl.getConstraints() : null;
        notifyChanged();
    }

    public IntSettingViewModel(InstallationFeatureTask parent) {
        super(parent);
    }
}
