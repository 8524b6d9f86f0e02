/*
 * A one-argument function whose behaviour depends on an integer tag; the captured object and the
 * argument are cast per case. Tag 0 reports a tariff fetch failure through the presenter's log.
 * Tag 1 stores the first feed-in tariff of a list as selected and returns options built from the
 * list. Tag 2 calls updateAddress with the captured address on the repository passed in. Any other
 * tag logs a remote controller assignment error.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.user.value.Address;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda4 implements Function1 {
    public final int switching_field;
    public final Object INSTANCE;

    public SwitchLambda4(Object obj, int i) {
        this.switching_field = i;
        this.INSTANCE = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;

        Object obj2 = this.INSTANCE;

        switch (i) {

            case 0:
                TariffSummaryPresenter5 presenter = (TariffSummaryPresenter5) obj2;
                Throwable err = (Throwable) obj;
                CompatUtils2.failWith("Couldn't fetch the tariffs for the other tariff section", presenter.log);
                return Unit.INSTANCE;
            case 1:
                TariffTypeSelectorPresenter tariffTypeSelectorPresenter = (TariffTypeSelectorPresenter) obj2;
                List list = (List) obj;

                FeedInTariff selectedTariff;

                // An empty list makes the selected tariff null, and the options are still built
                // from the empty list.
                selectedTariff = (FeedInTariff) kotlin.collections.CollectionsKt.firstOrNull(list);
                tariffTypeSelectorPresenter.selectedTariff = selectedTariff;
                return tariffTypeSelectorPresenter.typeOptions.toOptions(list);
            case 2:
                Address address = (Address) obj2;
                UserRepository user = (UserRepository) obj;
                // Here the captured object is the address and the argument is the repository, the
                // reverse of the other cases.
                return user.updateAddress(address);
            default:
                AssignRemoteControllerPresenter assignRemoteControllerPresenter = (AssignRemoteControllerPresenter) obj2;
                Throwable it = (Throwable) obj;
                assignRemoteControllerPresenter.log.error("Failed to observe remote controller assignment", it);
                return Unit.INSTANCE;
        }
    }
}
