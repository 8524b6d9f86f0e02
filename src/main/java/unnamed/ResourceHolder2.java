package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen;

/**
 * Holds the given Resources as is; no null check is made.
 */
public final class ResourceHolder2 {
    public final Resources resources;

    public ResourceHolder2(Resources resources) {
        this.resources = resources;
    }

    /**
     * Case numbers of DataNotReadyPresenter's switches by ScreenType ordinal: 1 gas, 2 electricity
     * (energy). Case 3 (DHW savings) has no constant in ScreenType.
     */
    public static final class ScreenTypeSwitchMap {
        public static final int[] $SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType;

        static {
            int[] iArr = new int[DataNotReadyScreen.ScreenType.values().length];
            $SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType = iArr;
            iArr[DataNotReadyScreen.ScreenType.GAS_PAST_7_DAYS.ordinal()] = 1;
            iArr[DataNotReadyScreen.ScreenType.ENERGY_PAST_7_DAYS.ordinal()] = 2;
        }
    }
}
