package unnamed

import android.os.Bundle
import java.time.Instant

class TimestampedConsolidatorFragment : BaseGroupieFragment<MarkerInterface>(), TimestampedConsolidatorView {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val applicationComponent = getApplicationComponent()
        // A missing "Timestamp" argument yields a null Instant, which is passed on to the
        // presenter.
        val instant = getArgumentsOrCreate().getSerializable("Timestamp") as Instant?
        val hasSystemConsolidator = getArgumentsOrCreate().getBoolean("HasSystemConsolidator")
        val componentProvider = ComponentProvider7(applicationComponent, 15)
        val viewFactory = hz7.a(this)
        val componentInstanceProvider = ComponentInstanceProvider(applicationComponent, 14)
        val instantFactory = hz7.b(instant)
        val hasSystemConsolidatorFactory = hz7.a(hasSystemConsolidator)
        // The presenter is built once here, from factories that wrap this view and both arguments.
        this.presenter = bu3.b(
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
