/*
 * Shows the final step of location commissioning. During injection it builds its presenter from
 * the activity's LocationCommissioningView component and uses that component's view id as the
 * toolbar title. It shows address text that arrives through onTextReady. The continue button asks
 * the presenter to refresh the installation and devices. The binding is inflated as
 * CommissioningLocationCompletionBinding and cast back to that type in each callback.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.internal.DoubleCheck

class CommissioningLocationCompletionFragment : ToolbarFragment<ContentView, ViewBinding>(), TextCallback {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val locationCommissioningView = findActivityComponent(LocationCommissioningView::class.java)
        val fragmentProvider = InstanceFactory.of(this)
        val componentProvider = ComponentProvider7(locationCommissioningView, 2)
        // get() runs at once, so the presenter is created here during injection; the result must
        // be a ScheduleRefreshable or the cast throws.
        presenter = DoubleCheck.provider(
            PresenterFactory(fragmentProvider, componentProvider, 1)
        )
            .get() as ScheduleRefreshable

        val viewId = locationCommissioningView.getViewId()
        Preconditions5.checkNotNull(viewId)
        title = viewId
    }

    override fun isSelectable(): Boolean = true

    override fun onViewCreated(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(
            (viewBinding as CommissioningLocationCompletionBinding),
            savedInstanceState
        )
        (binding as CommissioningLocationCompletionBinding).buttonContinue.setOnClickListener { v: View? ->
            (presenter as ScheduleRefreshable).refreshInstallationAndDevices()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // Passing false leaves attaching the root view to the caller; the container only supplies
        // layout parameters.
        return CommissioningLocationCompletionBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * This writes to the binding, so it must only be called after onViewCreated has set the
     * binding.
     */
    override fun onTextReady(text: String) {
        (binding as CommissioningLocationCompletionBinding).textAddress.setText(text)
    }
}
