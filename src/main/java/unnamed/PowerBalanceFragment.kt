/*
 * Power-balance page of the analysis cockpit. injectDependencies builds its presenter directly
 * from the host's component, and getColumnCount picks the section heading string for the incoming
 * or the outgoing side.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.cockpit.CockpitBalanceFragment
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory

internal class PowerBalanceFragment : CockpitBalanceFragment<HemsPowerBalancePresenter>() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val hemsComponent: FragmentContractScope = getHost()
        // Every dependency goes through Preconditions5.checkNotNull, and the same app preferences
        // feed both NotificationParams and BusAddressCommands.
        presenter3 = HemsPowerBalancePresenter(Preconditions5.checkNotNull(hemsComponent.installationModelManager()),
                Preconditions5.checkNotNull(hemsComponent.connectionManager()), this,
                PowerStateFactory(PowerFlowSource(Preconditions5.checkNotNull(hemsComponent.installationRepository()))),
                Preconditions5.checkNotNull(hemsComponent.hemsDataProvider()),
                NotificationParams(Preconditions5.checkNotNull(hemsComponent.appPreferences())),
                BusAddressCommands(Preconditions5.checkNotNull(hemsComponent.appPreferences())))
    }

    override fun getColumnCount(whatGoesIn: Boolean): Int {
        // takeIf yields the what-goes-in id only when whatGoesIn is true; otherwise it yields
        // null, and the Elvis returns the where-does-it-go id.
        return R.string.hems_power_balance_section_what_goes_in.takeIf {  whatGoesIn }
                ?: R.string.hems_power_balance_section_where_does_it_go
    }

}
