/*
 * Fragment for choosing between one and two commissioning locations. injectDependencies builds the
 * presenter from the activity's CommissioningComponent and takes the screen title from it.
 * inflateBinding checks that six views exist in the layout and keeps the two buttons and the
 * address text in a GatewayModelBinding. onBindingCreated then routes the buttons to
 * presenter3.oneLocation and presenter3.twoLocations. The presenter writes back through
 * showMessage, which sets the address text and so needs the binding in place.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CommissioningLocationFragment : ToolbarFragment<ContentView, FragmentBinding>(), MessageView3 {
    /**
     * Returned by isMaintenanceScreen and fixed at true.
     */
    val backEnabled = true

    override fun showMessage(text: String) {
        (requireBinding() as GatewayModelBinding).textAddress.text = text
    }

    override fun isMaintenanceScreen() = backEnabled

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val serviceComponent = findActivityComponent(CommissioningComponent::class.java) as CommissioningComponent

        // DoubleCheck wraps the factory, but get is called at once, so each injectDependencies
        // call creates a single presenter with this fragment as its view.
        presenter3 = DoubleCheck.provider(
            PresenterFactory(InstanceFactory.create(this), ComponentProvider7(serviceComponent, 1), 2)
        ).get() as CommissioningLocationPresenter

        val screenTitle = serviceComponent.screenTitle()
        // The title must be non-null before it is assigned.
        Preconditions2.checkNotNull(screenTitle)
        title = screenTitle
    }

    override fun onBindingCreated(viewBinding: FragmentBinding, savedInstanceState: Bundle?) {
        val binding = viewBinding as GatewayModelBinding
        // The base class handles the binding first, and the click listeners are added after it.
        super.onBindingCreated(binding, savedInstanceState)

        (requireBinding() as GatewayModelBinding).run {
            // The listeners read presenter3 only when clicked, so injectDependencies must have set
            // it by then.
            buttonOneAddress.setOnClickListener {
                presenter3.oneLocation()
            }
            buttonTwoAdresses.setOnClickListener {
                presenter3.twoLocations()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBinding? {
        val root = inflater.inflate(R.layout.fragment_commissioning_location_location, container, false)
        // Resource id of the view checked last, reported when it is missing
        var id = R.id.buttonOneAddress
        // Each lookup sets id first, so when a view is absent, id names it. For example, if both
        // buttons and textAddress are found but textInfo is missing, id stays R.id.textInfo.
        // textInfo, toolbar and topContainer are checked but not kept.
        val buttonOneAddress = ViewBindings.findChildViewById(root, R.id.buttonOneAddress) as Button?
        if (buttonOneAddress != null) {
            id = R.id.buttonTwoAdresses
            val buttonTwoAdresses = ViewBindings.findChildViewById(root, R.id.buttonTwoAdresses) as Button?
            if (buttonTwoAdresses != null) {
                id = R.id.textAddress
                val textAddress = ViewBindings.findChildViewById(root, R.id.textAddress) as TextView?
                if (textAddress != null) {
                    id = R.id.textInfo
                    if ((ViewBindings.findChildViewById(root, R.id.textInfo) as HtmlTextView?) != null) {
                        id = R.id.toolbar
                        if ((ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?) != null) {
                            id = R.id.topContainer
                            if ((ViewBindings.findChildViewById(root, R.id.topContainer) as FrameLayout?) != null) {
                                // The root must be a LinearLayout; the binding holds it together
                                // with the three views this fragment uses.
                                return GatewayModelBinding(root as LinearLayout, buttonOneAddress, buttonTwoAdresses, textAddress)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing; the message gives the resource name of the id set
        // last.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
