package unnamed

import android.os.Bundle
import java.time.Instant

class TimestampFragment2() : BaseGroupieFragment<ScopedDisposable>(), ScreenEventSource {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val component = activityComponent
        // requireArguments throws without an arguments bundle, but a missing "Timestamp" entry is
        // passed on as null.
        val timestamp = requireArguments().getSerializable("Timestamp") as Instant?

        presenter = MemoizedProvider.wrap(
            ScreenPresenterFactory(
                ComponentGetterProvider(component, 8),
                InstanceProvider.of(this),
                ComponentLookupProvider(component, 8),
                InstanceProvider.ofNullable(timestamp),
                1
            )
        ).get()
    }
}
