/*
 * Presenter that tracks the selected tab of a details screen. When dismiss is called, it shows
 * help content that the data provider supplies for that tab. When only one tab is visible,
 * becoming visible closes the help.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.DetailsConfig
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.Tab

class SavingsOverviewDetailsPresenter(
    view: SavingsHelpView,
    private val config: DetailsConfig,
    navigator: NavigationManager,
    private val dataProvider: LoadRequest
) : AbstractScreenPresenter<SavingsHelpView>(view), ScheduleSelectionView {

    /**
     * setSelectedIndex must run before dismiss; otherwise reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTab: Tab

    override fun getTitle(): String? = null

    override fun setSelectedIndex(index: Int) {
        // The index must fall within visibleTabs, or an IndexOutOfBoundsException is thrown.
        selectedTab = config.visibleTabs[index]
    }

    override fun dismiss() {
        val helpParams = when (selectedTab) {
            Tab.DHW -> dataProvider.source
            Tab.HEATING -> dataProvider.target
            Tab.AUTOMATION -> dataProvider.options
            else -> {
                ErrorReporter.reportUnreachable()
                return
            }
        }
        // The chosen provider function is invoked only here, so help parameters are computed at
        // dismiss time.
        view.showHelp(helpParams.invoke())
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (config.visibleTabs.size == 1) {
            view.closeHelp()
        }
    }
}
