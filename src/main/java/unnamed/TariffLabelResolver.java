package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.service.resource.level.TariffLevel;
import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState;

public final class TariffLabelResolver {

    public final Resources resources;

    /**
     * The colour of the off-peak state's tariff level (DhwDashboardTile tints the level indicator
     * with it): EconomyTariff is the low fare. Unknown and PremiumTariff share the normal fare.
     * (inferred: LevelResource is declared nowhere; the caller uses the result as a colour res)
     */
    public static int getTariffLabelRes(OffPeakSignalState signalState) {
        int nameResource = 0;
        switch (signalState) {
            case EconomyTariff:
                TariffLevel.LowFareLevel.INSTANCE.getClass();
                nameResource = TariffLevel.LowFareLevel.color;
                break;
            case Unknown:
            case PremiumTariff:
                TariffLevel.NormalFareLevel.INSTANCE.getClass();
                nameResource = TariffLevel.NormalFareLevel.color;
                break;

            default:
                // Any other state is reported as unreachable, and the method returns 0.
                ErrorReporter.unreachable();
                break;
        }
        return nameResource;
    }

    public TariffLabelResolver(Resources resources) {
        this.resources = resources;
    }
}
