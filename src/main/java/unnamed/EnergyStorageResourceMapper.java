package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public final class EnergyStorageResourceMapper {
    public final Context context;

    public EnergyStorageResourceMapper(Context context) {
        this.context = context;
    }

    /**
     * Returns 0, meaning no icon, for null and for Other; Android resource ids are never 0.
     */
    public static int getIconRes(EnergyStorageModel.OperationState operationState) {
        if (operationState == null) {
            return 0;
        }
        switch (operationState) {
            case Standby:
                return R.drawable.ic_off_switch;
            case Charge:
                return R.drawable.ic_charging;
            case Discharge:
                return R.drawable.ic_discharging;
            case Error:
                return R.drawable.ic_cross;
            case Other:
                return 0;
            // Reached only by an enum constant not listed above; it is reported and 0 is returned.
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Unlike getIconRes there is no null check, so a null state throws NullPointerException at the
     * switch. Other maps to a generic label rather than 0.
     */
    public static int getLabelRes(EnergyStorageModel.OperationState operationState) {
        switch (operationState) {
            case Standby:
                return R.string.value_energyStorageSystem_operationState_standby;
            case Charge:
                return R.string.value_energyStorageSystem_operationState_charge;
            case Discharge:
                return R.string.value_energyStorageSystem_operationState_discharge;
            case Error:
                return R.string.value_energyStorageSystem_operationState_error;
            case Other:
                return R.string.common_other;
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
    }
}
