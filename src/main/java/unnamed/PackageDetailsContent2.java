/*
 * Adapts a constrained-box content slot to the package details screen. It captures the screen
 * state and 24 callbacks, and each invoke forwards them to
 * PackageDetailsScreenKt.PackageDetailsContent with a modifier built from the box scope. If
 * shouldExecute returns false, it calls skipToGroupEnd instead. Callbacks and state are fixed at
 * construction, so different values need a new instance.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PackageDetailsContent2 implements Function3 {
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function0 $onContact;
    public final Function0 $onDetails;
    public final Function0 $onDismiss;
    public final Function0 $onEdit;
    public final Function1 $onExpand;
    public final Function0 $onFaq;
    public final Function0 $onHelp;
    public final Function1 $onLink;
    public final Function0 $onPrivacy;
    public final Function0 $onPurchase;
    public final Function0 $onRefresh;
    public final Function0 $onRestore;
    public final Function0 $onReview;
    public final Function0 $onRetry;
    public final Function0 $onSave;
    public final Function1 $onSelect;
    public final Function0 $onShare;
    public final Function0 $onSubmit;
    public final Function0 $onTerms;
    public final Function1 $onToggle;
    public final Function0 $onUpgrade;
    public final PackageDetails.ScreenState $state;

    /**
     * Parameters take the 20 no-argument callbacks first and the four one-argument ones last,
     * while invoke passes them interleaved in the order PackageDetailsContent takes. All Function0
     * share one type, so swapping two of them here or in that call still compiles but silently
     * exchanges their behaviour.
     */
    public PackageDetailsContent2(PackageDetails.ScreenState state, Function0 onBack, Function0 onClose, Function0 onRetry,
            Function0 onPurchase, Function0 onCancel, Function0 onTerms, Function0 onPrivacy, Function0 onRestore,
            Function0 onFaq, Function0 onContact, Function0 onUpgrade, Function0 onDismiss, Function0 onShare,
            Function0 onHelp, Function0 onReview, Function0 onRefresh, Function0 onSave, Function0 onDetails,
            Function0 onSubmit, Function0 onEdit, Function1 onSelect, Function1 onExpand, Function1 onToggle,
            Function1 onLink) {
        this.$state = state;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$onClose = onClose;
        this.$onRetry = onRetry;
        this.$onPurchase = onPurchase;
        this.$onCancel = onCancel;
        this.$onTerms = onTerms;
        this.$onPrivacy = onPrivacy;
        this.$onRestore = onRestore;
        this.$onFaq = onFaq;
        this.$onContact = onContact;
        this.$onUpgrade = onUpgrade;
        this.$onDismiss = onDismiss;
        this.$onExpand = onExpand;
        this.$onToggle = onToggle;
        this.$onShare = onShare;
        this.$onLink = onLink;
        this.$onHelp = onHelp;
        this.$onReview = onReview;
        this.$onRefresh = onRefresh;
        this.$onSave = onSave;
        this.$onDetails = onDetails;
        this.$onSubmit = onSubmit;
        this.$onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstrainedBoxScope scope = (ConstrainedBoxScope) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        // A null third argument makes this unboxing throw NullPointerException.
        int intValue = (Integer) obj3;
        // When the low two bits are 0 they are set from aVar.changed(scope): 4 if it returns true, 2
        // otherwise. Flags that already have either bit are kept as they are.
        if ((intValue & 6) == 0) {
            intValue |= aVar.changed(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, so the first argument is false only when bits 1 and 4 are
        // set and bit 0 is clear. For example, flags 16 with changed false become 18, which masks
        // to 18 and gives false. With changed true they become 20, which masks to 16 and gives
        // true, because bit 2 lies outside the mask.
        if (aVar.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Preconditions5.scopedModifier builds the modifier from Modifier.Companion and the
            // box scope.
            PackageDetailsScreenKt.PackageDetailsContent(Preconditions5.scopedModifier(androidx.compose.ui.Modifier.Companion, scope),
                    this.$state, this.$onBack, this.$onSelect, this.$onClose, this.$onRetry, this.$onPurchase,
                    this.$onCancel, this.$onTerms, this.$onPrivacy, this.$onRestore, this.$onFaq, this.$onContact,
                    this.$onUpgrade, this.$onDismiss, this.$onExpand, this.$onToggle, this.$onShare, this.$onLink,
                    this.$onHelp, this.$onReview, this.$onRefresh, this.$onSave, this.$onDetails, this.$onSubmit,
                    this.$onEdit, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
