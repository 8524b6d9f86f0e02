/*
 * Replays a PlanCard call with the captured modifier, plan, enabled flag and purchase callback
 * each time Compose invokes it with a Composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchasePackageContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final PurchasePackage.BasePlan plan;
    public final boolean enabled;
    public final Function0 onPurchase;

    /**
     * The changed argument is not stored; invoke always starts again from 1.
     */
    public PurchasePackageContent(androidx.compose.ui.Modifier modifier, PurchasePackage.BasePlan plan, boolean enabled, Function0 onPurchase, int changed) {
        this.modifier = modifier;
        this.plan = plan;
        this.enabled = enabled;
        this.onPurchase = onPurchase;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only bit 0 is set before AppUtils2.updateChangedFlags, so every parameter's state bits
        // are zero and none is marked unchanged by the caller; the incoming changed argument is
        // cast to Integer but never read.
        int flags = AppUtils2.updateChangedFlags(1);
        PurchasePackageScreenKt.PlanCard(this.modifier, this.plan, this.enabled, this.onPurchase, composer, flags);
        return Unit.INSTANCE;
    }
}
