/*
 * Immutable argument bundle for the tariff volume price summary screen, holding its owner, screen
 * type, tariff data, origin, Context, feature flag manager, resource provider and view state
 * supplier.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class VolumePriceSummaryArgs {

    /**
     * TariffPriceView that owns the summary screen.
     */
    public final TariffPriceView screenOwner;

    /**
     * Type of price summary screen
     */
    public final VolumePriceSummaryScreenType screenType;

    /**
     * TariffEditor carrying the tariff data the summary shows.
     */
    public final TariffEditor tariffData;

    /**
     * Field indicating from which screen user navigating from
     */
    public final EditVolumePriceScreenStartedFrom startedFrom;

    /**
     * Android Context stored as given.
     */
    public final Context context;

    /**
     * FeatureFlagManager stored as given.
     */
    public final FeatureFlagManager dispatcher;

    /**
     * TieredWorkingPriceScreen stored as given.
     */
    public final TieredWorkingPriceScreen resourceProvider;

    /**
     * Stores the function rather than a state, so a ViewState exists only when some caller invokes
     * it.
     */
    public final kotlin.jvm.functions.Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider;

    /**
     * The NonNull annotations are not checked at run time; every argument is stored as passed,
     * null included.
     */
    public VolumePriceSummaryArgs(
            @androidx.annotation.NonNull TariffPriceView screenOwner,
            @androidx.annotation.NonNull VolumePriceSummaryScreenType screenType,
            @androidx.annotation.NonNull TariffEditor tariffData,
            @androidx.annotation.NonNull EditVolumePriceScreenStartedFrom startedFrom,
            @androidx.annotation.NonNull android.content.Context context,
            @androidx.annotation.NonNull FeatureFlagManager dispatcher,
            @androidx.annotation.NonNull TieredWorkingPriceScreen resourceProvider,
            @androidx.annotation.NonNull kotlin.jvm.functions.Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider) {
        this.screenOwner = screenOwner;
        this.screenType = screenType;
        this.tariffData = tariffData;
        this.startedFrom = startedFrom;
        this.context = context;
        this.dispatcher = dispatcher;
        this.resourceProvider = resourceProvider;
        this.viewStateProvider = viewStateProvider;
    }
}
