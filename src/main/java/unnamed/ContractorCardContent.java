/*
 * Compose content block for a contractor slot. With no contractor it shows AddContractorCard,
 * wired to the add callback. Otherwise it shows YourContractorSection with the expanded flag, the
 * contractor, and the view, retry, suggest-changes, edit and delete callbacks. Each branch sits in
 * its own replace group, which lets Compose swap between them.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContractorCardContent implements Function3 {
    public final ContractorCardData $contractor;
    public final boolean $expanded;
    public final Function0<Unit> $onAddClick;
    public final Function0<Unit> $onDeleteClick;
    public final Function0<Unit> $onEditClick;
    public final Function0<Unit> $onRetryClick;
    public final Function0<Unit> $onSuggestChangesClick;
    public final Function0<Unit> $onViewClick;

    public ContractorCardContent(ContractorCardData contractorCardData, Function0<Unit> function0, boolean z, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06) {
        this.$contractor = contractorCardData;
        this.$onAddClick = function0;
        this.$expanded = z;
        this.$onViewClick = function02;
        this.$onRetryClick = function03;
        this.$onSuggestChangesClick = function04;
        this.$onEditClick = function05;
        this.$onDeleteClick = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The body runs unless the bits selected by 17 equal exactly 16. So 16 skips, while 0, 1
        // and 17 run. The low bit is passed on as well.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ContractorCardData contractor = this.$contractor;
            if (contractor == null) {
                // The two group keys are distinct constants, so Compose treats the two branches as
                // separate groups; they must stay different.
                composer.startReplaceGroup(-920297212);
                ContractorCardKt.AddContractorCard(this.$onAddClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-920153775);
                ContractorCardKt.YourContractorSection(null, this.$expanded, contractor, this.$onViewClick, this.$onRetryClick, this.$onSuggestChangesClick, this.$onEditClick, this.$onDeleteClick, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped recomposition keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
