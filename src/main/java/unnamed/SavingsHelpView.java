/*
 * Screen view contract for showing help for a savings-overview details screen, given its
 * HelpParams, and for closing it.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;

public interface SavingsHelpView extends ScreenView2 {

    void showHelp(SavingsOverviewRedesginedDetailsScreen.HelpParams savingsOverviewRedesginedDetailsScreen$HelpParams);

    void closeHelp();
}
