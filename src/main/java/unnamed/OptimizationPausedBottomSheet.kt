/*
 * Bottom sheet telling the user an optimization is paused. injectDependencies builds the presenter
 * from the navigator and the circuit_index argument, so it must run before the view is used. The
 * content is a single-button layout whose click goes to the presenter's details action. The title
 * is built by inserting the app name into a format string.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R

class OptimizationPausedBottomSheet :
    BaseViewBindingSheet<VscOptimizationPausedPresenter, ContentButtonBinding>(), VscOptimizationPausedView {

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val appComponent = getAppComponent()
        val args = getArgumentsOrCreate()
        // getInt returns 0 when the argument is absent.
        val index = args.getInt("circuit_index")
        val navigator = appComponent.getNavigator()
        presenter = VscOptimizationPausedPresenter(this, navigator, index)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return attachBinding(ContentButtonBinding.inflate(inflater, null, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentBinding = binding
        setTitle(formatSafely(
            getString(R.string.bottomSheet_vscOptimization_paused_title),
            getString(R.string.app_name_smart_climate)))
        // Does nothing while the presenter is null.
        contentBinding.button.setOnClickListener { presenter?.onSeeDetailsClick() }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
