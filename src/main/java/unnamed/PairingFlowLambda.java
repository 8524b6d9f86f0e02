/*
 * One Function3 class that serves three unrelated callbacks, chosen by the type set at
 * construction, with value holding what each branch needs. Type 0 passes the offset of its second
 * LongSparseArray argument to a Function1, wrapped as an OffsetMath. Type 1 composes the pairing
 * caption from a view state. Any other type trims the presenter's selected tariff to the inverters
 * still present, then computes which two tariff types are available.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PairingFlowLambda implements Function3 {
    /**
     * Branch selector for invoke; 0 and 1 are explicit, and every other value takes the tariff
     * branch.
     */
    public final int type;
    /**
     * Cast per branch to a Function1, a pairing ViewState or a TariffTypeSelectorPresenter; a
     * value that does not match its type throws ClassCastException.
     */
    public final Object value;

    public PairingFlowLambda(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second availability result, which stays false unless the heating check below passes.
        boolean z = false;
        switch (this.type) {
            // Only the second argument's offset is used; the other two arguments are cast but
            // ignored, yet a wrong type still throws.
            case 0:
                Function1 function1 = (Function1) this.value;
                LongSparseArray longSparseArray = (LongSparseArray) obj;
                LongSparseArray longSparseArray2 = (LongSparseArray) obj2;
                OffsetMath offsetMath = (OffsetMath) obj3;
                function1.invoke(new OffsetMath(longSparseArray2.offset));
                return Unit.INSTANCE;
            case 1:
                PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState) this.value;
                LayoutScope scope = (LayoutScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The test below is true unless bit 4 is set and bit 0 is clear: changed = 16
                // gives false, while 17 or 0 give true.
                int changed = (Integer) obj3;
                scope.getClass();
                // Composes the caption only when the composer does not skip this group
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    PowerLimitationPairingScreenKt.PairingCaption(viewState.caption, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Inputs are a flag, a Resource and the list of inverter models, and the getClass
                // calls below reject null for each of them.
                TariffTypeSelectorPresenter presenter = (TariffTypeSelectorPresenter) this.value;
                Boolean bool = (Boolean) obj;
                Resource resource = (Resource) obj2;
                List list = (List) obj3;
                bool.getClass();
                resource.getClass();
                list.getClass();
                Iterable list2 = (Iterable) list;
                // Collects each model id so the selected tariff can be filtered down to inverters
                // that still exist.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                for (InverterModel inverterModel : (Iterable<InverterModel>) list2) {
                    arrayList.add(inverterModel.getId());
                }
                // A set makes the per-inverter membership test direct and ignores duplicate ids.
                Set set = kotlin.collections.CollectionsKt.toSet(arrayList);
                FeedInTariff tariff = presenter.selectedTariff;
                FeedInTariff feedInTariff = null;
                // With no selected tariff, selectedTariff stays null; otherwise only inverters
                // whose device id is in the set are kept, so inverters A, B and C with models for
                // A and C leave A and C.
                if (tariff != null) {
                    set.getClass();
                    Iterable<Inverter> inverters = (Iterable) tariff.getInverters();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj4 : inverters) {
                        if (set.contains(((Inverter) obj4).getDeviceId())) {
                            arrayList2.add(obj4);
                        }
                    }
                    FeedInTariff copy$default = FeedInTariff.copy$default(tariff, null, arrayList2, 223);
                    feedInTariff = FeedInTariff.copy$default(copy$default, null, null, 255);
                }
                // The trimmed tariff is stored before availability is checked, so it is updated
                // even when the resource is not a Success.
                presenter.selectedTariff = feedInTariff;
                // Any Resource other than Success makes both tariff types unavailable.
                if (!(resource instanceof Resource.Success)) {
                    return new TariffTypeSelectorPresenter.TariffTypeAvailability(false, false);
                }
                boolean z2 = false;
                // The first type needs the flag to be true and the last open wiring-scheme entry
                // to have at least one billing meter.
                if (bool.booleanValue()) {
                    List items = (List) ((Resource.Success) resource).items;
                    items.getClass();
                    // Last entry that has no end marker
                    WiringSchemeHistory wiringSchemeHistory = null;
                    // Scanning from the end returns the last entry whose validTo is null; an empty
                    // list leaves it null, and the type is then unavailable.
                    ListIterator it = items.listIterator(items.size());
                    while (it.hasPrevious()) {
                        WiringSchemeHistory candidate = (WiringSchemeHistory) it.previous();
                        if (candidate.validTo == null) {
                            wiringSchemeHistory = candidate;
                            break;
                        }
                    }
                    if (wiringSchemeHistory != null && wiringSchemeHistory.getNumberOfBillingMeters() > 0) {
                        z2 = true;
                    }
                }
                // The second type needs heatingEnabled and exactly two billing meters on the same
                // last open entry. For example, entries [closed, open with 2 meters] with the flag
                // true and heating on give (true, true), while 1 meter gives (true, false).
                if (presenter.heatingEnabled) {
                    List items2 = (List) ((Resource.Success) resource).items;
                    items2.getClass();
                    WiringSchemeHistory wiringSchemeHistory2 = null;
                    ListIterator it2 = items2.listIterator(items2.size());
                    while (it2.hasPrevious()) {
                        WiringSchemeHistory candidate2 = (WiringSchemeHistory) it2.previous();
                        if (candidate2.validTo == null) {
                            wiringSchemeHistory2 = candidate2;
                            break;
                        }
                    }
                    if (wiringSchemeHistory2 != null && wiringSchemeHistory2.getNumberOfBillingMeters() == 2) {
                        z = true;
                    }
                }
                // The order is the billing-meter result first and the two-meter heating result
                // second.
                return new TariffTypeSelectorPresenter.TariffTypeAvailability(z2, z);
        }
    }
}
