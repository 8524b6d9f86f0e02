/*
 * Builds this fragment's presenter once, passing the fragment, the heating circuit index and four
 * providers taken from the component.
 */
package unnamed

import android.os.Bundle
import dagger.internal.DoubleCheck

class HeatingCircuitFragment : PresenterFragment() {

	override fun injectPresenter(bundle: Bundle?) {
		super.injectPresenter(bundle)

		val presenterHolder = component()
		// -1 is used when the argument is absent.
		val heatingCircuitIndex = requireArgumentsBundle().getInt("arg_hc_index", -1)

		this.presenter = DoubleCheck.provider(
			HeatingCircuitPresenterProvider(
				ComponentDependencyProvider(presenterHolder, 7),
				ValueProvider.of(this),
				ValueProvider.of(heatingCircuitIndex),
				ComponentServiceProvider(presenterHolder, 8),
				ComponentManagerProvider(presenterHolder, 7),
				ComponentStoreProvider(presenterHolder, 6),
			)
		).get()
	}
}
