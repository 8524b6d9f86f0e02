/*
 * A Function1 with two behaviours, chosen by the constructor that built it. Mode 0 takes a Pair of
 * a PlanViewModel and a List and returns a DeferredSource around a PlanPackagesCallable. That
 * callable holds the stored flag and the data source. Mode 1 ignores its argument, hides loading
 * on the presenter's view, shows the device state for the stored flag and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualModeFunction implements Function1 {
    /**
     * Set to 0 by the data-source constructor and 1 by the presenter constructor; invoke treats
     * every value other than 0 as the presenter mode.
     */
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public DualModeFunction(boolean flag, DynamicAssistantProViewStateDataSource dataSource) {
        this.kind = 0;
        this.flag = flag;
        this.payload = dataSource;
    }

    public DualModeFunction(GeofencingManageDevicesPresenter presenter, boolean flag) {
        this.kind = 1;
        this.payload = presenter;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DynamicAssistantProViewStateDataSource dataSource = (DynamicAssistantProViewStateDataSource) this.payload;
                Pair pair = (Pair) obj;
                PlanViewModel planViewModel = (PlanViewModel) pair.getFirst();
                List list = (List) pair.getSecond();
                PlanPackagesCallable planPackagesCallable = new PlanPackagesCallable(this.flag, planViewModel, list, dataSource);
                // The pair is only unpacked here; the plan work itself sits in the callable handed
                // to DeferredSource.
                return new DeferredSource<>(planPackagesCallable);
            default:
                GeofencingManageDevicesPresenter presenter = (GeofencingManageDevicesPresenter) this.payload;
                ((GeofencingManageDevicesView) presenter.view).hideLoading();
                // hideLoading runs before the device state is shown with the stored flag and the
                // fixed false, true arguments.
                presenter.showDeviceState(this.flag, false, true);
                return Unit.INSTANCE;
        }
    }
}
