/*
 * Maps an energy storage operation state to a drawable for its icon and a string resource for its
 * label. Both lookups are static and don't use the stored context. A nested table turns
 * exception-state ordinals into fixed case numbers that a switch over those states can use.
 */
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
     * Null and Other give 0, meaning no icon, and Standby, Charge, Discharge and Error each get
     * their own drawable. The default branch runs only for a state not listed here; it reports the
     * unmatched value and returns 0.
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
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Unlike getIconRes there is no null check, so switching on a null state throws
     * NullPointerException. Every listed state, Other included, gets a string. An unlisted state
     * is reported and gives 0.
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

    /**
     * The case numbers EnergyStorageDetailsPresenter's exception-state icon and text switches read,
     * per EnergyExceptionState ordinal: the states in declaration order 1 to 18 without NoException
     * (each case's legend text names its state), then NoException 19 and Unknown 20 (both shown as
     * unknown).
     */
    public static final class SwitchMaps {
        /**
         * Indexed by ordinal and holding the case number. A slot never assigned stays 0, which
         * matches no case.
         */
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$model$EnergyStorageModel$EnergyExceptionState;

        static {
            // Sized from values() so every ordinal has a slot, even for constants not listed
            // below.
            int[] values = new int[EnergyStorageModel.EnergyExceptionState.values().length];
            // Each assignment has its own try, so a constant that is missing at run time throws
            // NoSuchFieldError that is swallowed. Its slot stays 0 while the others still fill in.
            try {
                values[EnergyStorageModel.EnergyExceptionState.AmbientTemperatureTooHigh.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.AmbientTemperatureTooLow.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BalancingFewDays.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BalancingFewHours.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BalancingOneWeeks.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BalancingTwoWeeks.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatteryCscPowerDown.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatteryDeepDischargeRecharge.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatteryError.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatteryModuleExchangeAssistant.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatterySleepMode.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.BatteryTemperatureDeratingActive.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.InitialBatteryAdjustment.ordinal()] = 13;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.IslandModeBatteryLow.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.IslandModeRechargeToBackupStateOfCharge.ordinal()] = 15;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.SystemStateIslandModeActive.ordinal()] = 16;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.SystemStateSelfTestActive.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.SystemStateUpdateInProgress.ordinal()] = 18;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.NoException.ordinal()] = 19;
            } catch (NoSuchFieldError e) {
            }
            try {
                values[EnergyStorageModel.EnergyExceptionState.Unknown.ordinal()] = 20;
            } catch (NoSuchFieldError e) {
            }
            // The field is assigned only after every slot has been tried, so readers never see a
            // half-filled table.
            $SwitchMap$com$zenbetor$viconnect$logic$installation$model$EnergyStorageModel$EnergyExceptionState = values;
        }
    }
}
