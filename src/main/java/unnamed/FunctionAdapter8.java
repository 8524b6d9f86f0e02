/*
 * Lets one class serve as an Rx mapping function, a tariff mode listener and a result listener,
 * all driven by a single target object. In apply, kind decides which mapper type target is cast to
 * before the input is handed to it. The two listener callbacks instead treat target as a specific
 * fragment and call into its presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryRenderer;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel;

import java.util.List;
import io.reactivex.functions.Function;

public final class FunctionAdapter8 implements Function, TariffsDiscountSummaryRenderer.ModeListener, ResultListener6 {
    /**
     * Used only by apply; kinds other than 0, 2, 3, 4 and 6 take the default branch, which, like
     * kind 0, treats target as a ResultMapper.
     */
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object t) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ResultMapper mapper = (ResultMapper) target;
                return (MappedResult) mapper.invoke(t);
            }
            case 2: {
                StateMapper mapper = (StateMapper) target;
                return (ViewStateHolder.State) mapper.invoke(t);
            }
            case 3: {
                UnregisterSelectionMapper mapper = (UnregisterSelectionMapper) target;
                return (UnregisterSelectionModel) mapper.invoke(t);
            }
            case 4: {
                ModelMapper mapper = (ModelMapper) target;
                return (MappedModel) mapper.invoke(t);
            }
            case 6: {
                ListMapper mapper = (ListMapper) target;
                return (List) mapper.invoke(t);
            }
            default: {
                ResultMapper mapper = (ResultMapper) target;
                return (MappedResult) mapper.invoke(t);
            }
        }
    }

    public FunctionAdapter8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(SensorValueViewItem result) {
        // Here target must be this fragment whatever kind holds, or the cast throws
        // ClassCastException.
        VehicleChargingStationDetailsFragment fragment = (VehicleChargingStationDetailsFragment) this.target;
        ThermostatView presenter = (ThermostatView) fragment.getPresenter();

        presenter.showContent();
    }

    @Override
    public void onModeChanged(TariffsDiscountSummaryRenderer.Mode mode) {
        TariffSummaryFragment fragment = (TariffSummaryFragment) this.target;

        // Only a switch into edit mode triggers a refresh; other modes are ignored.
        if (mode == TariffsDiscountSummaryRenderer.Mode.Edit) {
            TariffSummaryView4 view = (TariffSummaryView4) fragment.getPresenter();
            view.onRefresh();
        }

    }
}
