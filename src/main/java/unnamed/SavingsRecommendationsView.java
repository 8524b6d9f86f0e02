/*
 * View contract for the savings recommendations screen: show the chosen filter, an empty state, a
 * list of Groupie groups, or details given as three strings.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen;

import java.util.ArrayList;

import com.xwray.groupie.Group;

public interface SavingsRecommendationsView extends ComposedContract {
    void setSelectedFilter(final SavingsRecommendationsScreen.SelectedFilter selectedFilter);

    void showEmptyState();

    void showRecommendations(final ArrayList<Group> list);

    void showRecommendationDetails(final String s, final String s2, final String s3);
}
