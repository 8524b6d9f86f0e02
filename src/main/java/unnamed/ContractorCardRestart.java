/*
 * Captures every argument of one ContractorCard.ContractorCard call: the modifier, the expanded
 * state, the card data, six click callbacks and the change flags. When its recompose scope runs
 * again, invoke calls ContractorCard.ContractorCard with the same values. The card therefore
 * redraws with the callbacks it was first given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ContractorCard.ContractorCard: re-runs it with the values it was composed with.
 */
public final class ContractorCardRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isExpanded;
    public final ContractorCardData contractorCardData;
    public final Function0 onDeleteConfirmClick;
    public final Function0 onContactClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    /**
     * This is the caller's change bitmask, which invoke passes on with its lowest bit set.
     */
    public final int changed;

    /**
     * The arguments arrive in ContractorCard's parameter order, and invoke passes them back in
     * that same order. Swapping two Function0 values would wire a click to the wrong action
     * without any compile error.
     */
    public ContractorCardRestart(androidx.compose.ui.Modifier modifier, boolean isExpanded, ContractorCardData contractorCardData, Function0 onDeleteConfirmClick, Function0 onContactClick, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onEditClick, Function0 onDeleteClick, int changed) {
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.contractorCardData = contractorCardData;
        this.onDeleteConfirmClick = onDeleteConfirmClick;
        this.onContactClick = onContactClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the composer argument is used. Setting bit 1 before updateChangedFlags turns 8 into
        // 9, and no default mask follows the flags.
        ContractorCard.ContractorCard(this.modifier, this.isExpanded, this.contractorCardData, this.onDeleteConfirmClick, this.onContactClick, this.onPrimaryClick, this.onSecondaryClick, this.onEditClick, this.onDeleteClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
