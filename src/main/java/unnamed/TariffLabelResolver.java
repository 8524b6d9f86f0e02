package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.service.resource.level.LevelResource;
import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState;

public final class TariffLabelResolver {

    public final Resources resources;

    /**
     * EconomyTariff maps to the economy level's name resource. Unknown and PremiumTariff share the
     * default level's name resource.
     */
    public static int getTariffLabelRes(OffPeakSignalState signalState) {
        int nameResource = 0;
        switch (signalState) {
            case EconomyTariff:
                LevelResource.EconomyLevel.resource.getClass();
                nameResource = LevelResource.EconomyLevel.nameRes;
                break;
            case Unknown:
            case PremiumTariff:
                ((LevelResource.DefaultLevel) null).resource.getClass();
                nameResource = ((LevelResource.DefaultLevel) null).nameRes;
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
