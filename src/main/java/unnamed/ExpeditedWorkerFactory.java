/*
 * A no-argument supplier whose result is chosen by kind. Kind 0 returns Unit. Kind 1 records an
 * analytics event, then returns Unit. Kind 2 returns CompatUtils.typeThree. Kinds 3 and 4 build a
 * new ComposableContainer or GroupieAdapter on each call. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import androidx.work.Worker;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ExpeditedWorkerFactory implements Function0 {
    public final int kind;

    public ExpeditedWorkerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The Worker argument is not kept. Kind becomes 5, so every invoke on an instance built this
     * way throws.
     */
    public ExpeditedWorkerFactory(Worker worker) {
        this.kind = 5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                AnalyticsTracker.trackEvent("hems_energy_details_date_next_selected");
                return Unit.INSTANCE;
            case 2:
                // Reading this static field initialises GsonHolder if it has not been already. The
                // returned value does not depend on it.
                CompositionLocalRef gsonLocal = GsonHolder.gson;
                return CompatUtils.typeThree;
            case 3:
                return new ComposableContainer(0);
            case 4:
                // Reading the static property array initialises TariffsCardListingFragment if
                // needed. A fresh adapter is returned on each call.
                KProperty<Object>[] delegatedProperties = TariffsCardListingFragment.cardsAdapterProperties;
                return new GroupieAdapter();
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
