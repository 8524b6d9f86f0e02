/*
 * Shows the temperature control levels in a bottom sheet. It inflates the layout through view
 * binding, gets its presenter from a provider while dependencies are injected, and sets the title
 * once the view exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import java.util.Objects
import dagger.internal.DoubleCheck

class TemperatureControlBottomSheetFragment :
    BaseViewBindingSheet<TemperatureControlPresenter, LayoutRootHolder>(), TemperatureControlView {

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        attachBinding(LayoutRootHolder.inflate(inflater, container, false))

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Fails at once with NullPointerException if the app component is not available yet,
        // before the presenter is requested.
        Objects.requireNonNull(appComponent)
        // The presenter is obtained from a cached provider bound to this fragment
        val fragmentInstance = FragmentInstance.of(this)
        presenter = DoubleCheck.provider(ComponentProvider7(fragmentInstance, 1)).get() as TemperatureControlPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after super.onViewCreated, so the base sheet's view setup has already run when the
        // title is applied.
        title = getString(R.string.screen_settings_roomSettings_temperatureControl_levels)
    }
}
