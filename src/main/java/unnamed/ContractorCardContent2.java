/*
 * Captures the eight arguments of ContractorCardKt.YourContractorSection. Each time it is invoked
 * with a Composer, it calls that function again with them, so the section can be composed anew
 * with the same modifier, contractor data and click callbacks.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractorCardContent2 implements Function2 {
    public final Function0 $onCallClick;
    public final Function0 $onDetailsClick;
    public final Function0 $onPhoneClick;
    public final Function0 $onSiteClick;
    public final Function0 $onWebsiteClick;
    public final ContractorCardData $contractor;
    public final boolean $isConnected;
    public final androidx.compose.ui.Modifier $modifier;

    public ContractorCardContent2(androidx.compose.ui.Modifier modifier, boolean isConnected, ContractorCardData contractor, Function0 onCallClick, Function0 onDetailsClick, Function0 onPhoneClick, Function0 onSiteClick, Function0 onWebsiteClick, int changed) {
        this.$modifier = modifier;
        this.$isConnected = isConnected;
        this.$contractor = contractor;
        this.$onCallClick = onCallClick;
        this.$onDetailsClick = onDetailsClick;
        this.$onPhoneClick = onPhoneClick;
        this.$onSiteClick = onSiteClick;
        this.$onWebsiteClick = onWebsiteClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The changed flags passed on come from updateChangedFlags(1), not from the incoming
        // changed value.
        ContractorCardKt.YourContractorSection(this.$modifier, this.$isConnected, this.$contractor, this.$onCallClick, this.$onDetailsClick, this.$onPhoneClick, this.$onSiteClick, this.$onWebsiteClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
