/*
 * Runs one of several deferred actions chosen by kind, reading its inputs from three untyped slots
 * whose meaning depends on that kind. Kind 0 builds an alert dialog whose apply and cancel labels
 * come from a DhwSavingCalculatorFragment. Kind 1 reports a construction-period choice to a
 * callback. Kind 2 builds a gauge description bottom sheet from a room-details fragment. Any other
 * kind waits for a read response on a connection. invoke returns the built fragment, Unit, or that
 * response.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment;
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription;
import com.zenbetor.vicommunication.VddContract;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first, second, owner;

    /**
     * kind comes last here but is the first field, so callers must fill the three slots in the
     * order that the chosen case casts them, or invoke throws ClassCastException.
     */
    public DeferredAction(Object first, Object second,Object owner, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object res = null;
        switch (kind) {
            case 0:
                String title = (String) first;
                String message = (String) second;
                Fragment dhwSavingCalculatorFragment = (DhwSavingCalculatorFragment) owner;

                // Makes sure the fragment classes are initialized before the dialog is built.
                int dhwUnsetCode = DhwSavingCalculatorFragment.$stable;
                TaggedLogger alertLog = AlertDialogFragment.LOG;

                AlertDialogFragmentParams params = new AlertDialogFragmentParams(title, message,
                        dhwSavingCalculatorFragment.getString(com.zenbetor.vicare.R.string.common_apply),
                        dhwSavingCalculatorFragment.getString(com.zenbetor.vicare.R.string.common_CancelButtonTitle),
                        null, null, 496);

                // The dialog fragment is only created and returned here, and showing it is up to
                // the caller.
                res = AlertDialogFragment.Companion.newInstance(params);
                break;
            case 1:
                ConstructionPeriod oldCP = (ConstructionPeriod) first;
                ConstructionPeriod newCP = (ConstructionPeriod) second;
                Function1<ConstructionPeriod, Unit> onChange = (Function1) owner;
                // The periods are compared by reference. Choosing the period that is already
                // current sends null to the callback instead of the same period again.
                if (newCP == oldCP) {
                    onChange.invoke(null);

                } else {
                    onChange.invoke(newCP);
                }
                res = Unit.INSTANCE;
                break;
            case 2:
                String gaugeDescriptionTitle = (String) first;
                SensorValueViewItem tempItem = (SensorValueViewItem) second;
                Fragment roomDetailsFragment = (RoomDetailsFragment) owner;

                // Makes sure the fragment classes are initialized before the sheet is built.
                int roomUnsetCode = RoomDetailsFragment.$stable;
                int sheetVersion = GaugeDescriptionBottomSheetFragment.VERSION;

                // The icon and value come from the sensor item and the illustration is fixed.
                // requireNonNull fails here on a null explanation string rather than inside
                // GaugeDescription.
                GaugeDescription gaugeDescription = new GaugeDescription(gaugeDescriptionTitle, tempItem.getDrawableRes(),
                        com.zenbetor.vicare.R.drawable.ic_smart_cooling_smart_illustration, tempItem.getValue(),
                        Objects.requireNonNull(roomDetailsFragment.getString(com.zenbetor.vicare.R.string.gaugeLegend_smartCoolingTemperatureExplanation)));
                res = GaugeDescriptionBottomSheetFragment.Companion.newInstance(gaugeDescription);
                break;
            default:
                // Every kind other than 0, 1 and 2 ends up here, so first must be a
                // TcpSocketConnection, second a Protocols and owner a VddContract.
                res = ViConnection.awaitReadResponse((ViConnection.TcpSocketConnection) first, (Protocols) second, (VddContract) owner);
                break;
        }
        return res;
    }
}
