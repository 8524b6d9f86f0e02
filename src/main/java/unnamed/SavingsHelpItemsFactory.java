/*
 * Builds the savings overview's list items from a state that has values, given a function that
 * takes help parameters for opening a help dialog.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SavingsHelpItemsFactory {
    List<ListItem2> createItems(
            SavingsOverviewState.HasValues hasValues,
            Function1<? super SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams, Unit> openHelpDialog
    );
}
