/*
 * Shows the closing screen of a commissioning flow: injectDependencies builds the presenter from
 * the hosting activity's component, createBinding inflates the layout and checks that its three
 * required views exist, and the presenter's text reaches the screen through showMessage.
 * createBinding must have run before onViewCreated or showMessage, because both read views from
 * the binding it returns.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.CommissioningComponent as CommissioningActivityComponent
import unnamed.ServiceFactory11 as ActivityComponentProvider
import unnamed.InstanceFactory as FragmentReference

class CommissioningFinishedFragment : BindingFragment<CommissioningFinishedBinding>(),
    CommissioningFinishedView {

    val cancelable = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val activityComponent = findActivityComponent(CommissioningActivityComponent::class.java)
        val fragmentReference = FragmentReference(this)
        val fragmentScopedProvider = Providers.scoped(FragmentScopedFactory(fragmentReference, 0))
        val activityComponentProvider = ActivityComponentProvider(activityComponent, 2)
        val statelessProvider = Providers.scoped(StatelessFactory())
        // The presenter factory is given three providers: one holding this fragment, one drawn
        // from the activity component, and one built with no inputs. The object returned by get()
        // is cast to the concrete presenter type.
        presenter = Providers.scoped(
            CommissioningFinishedPresenterFactory(
                fragmentScopedProvider,
                activityComponentProvider,
                statelessProvider
            )
        ).get() as CommissioningFinishedPresenter
    }

    override fun isSelectable() = cancelable

    override fun onViewCreated(viewBinding: CommissioningFinishedBinding, savedInstanceState: Bundle?) {
        (viewBinding as CommissioningFinishedBinding).toolbar.bindNavigationClick(this)
    }

    // Inflates the layout and reports the first required child view that is missing
    override fun createBinding(
        inflater: LayoutInflater,
        parentView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommissioningFinishedBinding? {
        // The layout is inflated with no parent and is not attached, and the parentView and
        // container arguments are not used.
        val root = inflater.inflate(R.layout.fragment_commissioning_user_profile_finished, null, false)
        // missingId always holds the ID of the view being checked, so a failed lookup names that
        // view. For example, if appBar is found but textPrompt is absent, the message names
        // textPrompt.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            missingId = R.id.textPrompt
            val textPrompt = ViewBindings.findChildViewById(root, R.id.textPrompt) as HtmlTextView?
            if (textPrompt != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    // The root view must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return CommissioningFinishedBinding(root as ConstraintLayout, textPrompt, toolbar)
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Reached only if throwNullPointer returns normally, in which case no binding is produced.
        return null
    }

    /**
     * The message is passed as the argument of a string resource, and the formatted result is
     * rendered as HTML in textPrompt.
     */
    override fun showMessage(untrimmedMessage: String) {
        val message = getStringSafely(
            R.string.commissioning_userprofile_lastscreen_text_decolored, untrimmedMessage
        )
        (binding as CommissioningFinishedBinding).textPrompt.setHtmlText(message)
    }
}
