/*
 * A Groupie fragment that builds its presenter while dependencies are injected. The presenter
 * takes the fragment's component, this fragment as the view, and the optional "Timestamp" instant
 * from its arguments. The DoubleCheck provider is created and read at once, so each injection
 * makes a fresh presenter.
 */
package unnamed

import android.os.Bundle
import java.time.Instant
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TimestampFragment : BaseGroupieFragment<ThermalOutputContract>(), ThermalOutputView {
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val component = component()
        // A missing key gives null, which createNullable accepts; a stored value that is not an
        // Instant fails this cast.
        val timestamp = requireArgs().getSerializable("Timestamp") as Instant?
        presenter = DoubleCheck.provider(
            PresenterFactory(
                ComponentDependencyProvider(component, 15),
                InstanceFactory.create(this),
                ComponentServiceProvider(component, 15),
                InstanceFactory.createNullable(timestamp),
                3
            )
        ).get() as ThermalOutputContract
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
