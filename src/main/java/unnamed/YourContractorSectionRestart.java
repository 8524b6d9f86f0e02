/*
 * Holds the arguments of one YourContractorSection call together with its changed flags, so that
 * Compose can re-run that call when the scope recomposes. invoke receives the composer as its
 * first argument and ignores the second. It passes every stored value unchanged to the composable
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ContractorCard.YourContractorSection: re-runs it with the values it was composed with.
 */
public final class YourContractorSectionRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isExpanded;
    public final ContractorCardData contractorCardData;
    public final Function0 onDetailsClick;
    public final Function0 onLocationClick;
    public final Function0 onPhoneClick;
    public final Function0 onEmailClick;
    public final Function0 onWebsiteClick;
    /**
     * The caller's change flags for this call, reused on every restart.
     */
    public final int changed;

    public YourContractorSectionRestart(androidx.compose.ui.Modifier modifier, boolean isExpanded, ContractorCardData contractorCardData, Function0 onDetailsClick, Function0 onLocationClick, Function0 onPhoneClick, Function0 onEmailClick, Function0 onWebsiteClick, int changed) {
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.contractorCardData = contractorCardData;
        this.onDetailsClick = onDetailsClick;
        this.onLocationClick = onLocationClick;
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.onWebsiteClick = onWebsiteClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the lowest flag bit, which Compose treats as forcing this call to run.
        // updateChangedFlags then adjusts the stored per-parameter bits before they are passed on.
        ContractorCard.YourContractorSection(this.modifier, this.isExpanded, this.contractorCardData, this.onDetailsClick, this.onLocationClick, this.onPhoneClick, this.onEmailClick, this.onWebsiteClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
