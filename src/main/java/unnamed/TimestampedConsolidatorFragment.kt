/*
 * Builds this fragment's presenter when dependencies are injected. The fragment's arguments supply
 * an optional Instant under "Timestamp" and a flag under "HasSystemConsolidator". These are
 * wrapped as Dagger instance factories together with the fragment itself and two
 * application-component providers, then passed to ConsolidatorPresenterFactory.
 */
package unnamed

import android.os.Bundle
import java.time.Instant
import dagger.internal.DoubleCheck

class TimestampedConsolidatorFragment : BaseGroupieFragment<MarkerInterface>(), TimestampedConsolidatorView {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val applicationComponent = getApplicationComponent()
        // A missing "Timestamp" yields null, which is why createNullable is used for it below; a
        // missing flag reads as false.
        val instant = getArgumentsOrCreate().getSerializable("Timestamp") as Instant?
        val hasSystemConsolidator = getArgumentsOrCreate().getBoolean("HasSystemConsolidator")
        val componentProvider = ComponentProvider7(applicationComponent, 15)
        val viewFactory = dagger.internal.InstanceFactory.create(this)
        val componentInstanceProvider = ComponentInstanceProvider(applicationComponent, 14)
        val instantFactory = dagger.internal.InstanceFactory.createNullable(instant)
        val hasSystemConsolidatorFactory = dagger.internal.InstanceFactory.create(hasSystemConsolidator)
        // DoubleCheck wraps the factory, and get is called at once, so the presenter is built
        // right here during injection and cast to MarkerInterface.
        this.presenter = DoubleCheck.provider(
            ConsolidatorPresenterFactory(
                componentProvider,
                viewFactory,
                componentInstanceProvider,
                instantFactory,
                hasSystemConsolidatorFactory
            )
        ).get() as MarkerInterface
    }

    companion object {
        const val FORMAT_VERSION = 0
    }
}
