/*
 * Fragment that, during dependency injection, reads an optional Instant from its arguments and
 * builds its presenter from the activity component, itself and that timestamp.
 */
package unnamed

import android.os.Bundle
import java.time.Instant
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TimestampFragment2() : BaseGroupieFragment<ScopedDisposable>(), ScreenEventSource {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val component = activityComponent
        // requireArguments throws when the fragment has no arguments; a missing "Timestamp" entry
        // gives null, which createNullable accepts.
        val timestamp = requireArguments().getSerializable("Timestamp") as Instant?

        presenter = DoubleCheck.provider(
            ScreenPresenterFactory(
                ComponentGetterProvider(component, 8),
                InstanceFactory.create(this),
                ComponentLookupProvider(component, 8),
                InstanceFactory.createNullable(timestamp),
                1
            )
        ).get()
    }
}
