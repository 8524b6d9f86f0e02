/*
 * Runs the commissioning welcome screen. injectDependencies looks up the activity's AppComponent
 * and builds this fragment's presenter from it. inflateBinding inflates the layout and confirms
 * that each required child view is present before wrapping the root, start button and toolbar in a
 * binding. onBindBinding then connects the toolbar's navigation click and the start button's click
 * to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CommissioningWelcomeFragment : BindingFragment4<CommissioningWelcomePresenter, CommissioningWelcomeBinding>(), CommissioningWelcomeView {
    val allowsBack = true

    /**
     * Returns the fixed allowsBack value, so this fragment reports true.
     */
    override fun isSelectable(): Boolean =
            allowsBack

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = findActivityComponent(AppComponent::class.java)
        val fragmentProvider = InstanceFactory.create(this)
        val componentProvider = AppComponentProvider(appComponent, 3)
        // DoubleCheck would cache the presenter, but get() is called at once on a new wrapper, so
        // each injection builds one presenter and keeps no provider.
        presenter = DoubleCheck.provider(PresenterProvider(fragmentProvider, componentProvider, 2))
            .get() as CommissioningWelcomePresenter
    }

    override fun onBindBinding(
        binding: CommissioningWelcomeBinding,
        savedInstanceState: Bundle?
    ) {
        // Reads the binding through requireBinding rather than through the binding parameter,
        // which gives the same child views only if both refer to the current binding.
        val viewBinding = requireBinding()
        ToolbarBindings.bindNavigationClick(viewBinding.toolbar, this)
        viewBinding.buttonStart.setOnClickListener(ScreenClickListener(this, 27))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommissioningWelcomeBinding? {
        // Inflates without a parent, so the container is not used for layout parameters and the
        // root is not attached here.
        val root = inflater.inflate(R.layout.fragment_commissioning_user_welcome, null, false)
        // Holds the id of the first required view that is missing
        var missingId = R.id.accessEverywhereText
        // Each check moves missingId forward before the next lookup, so a failure names the first
        // absent view. For example, if the app bar is missing, missingId is still R.id.appBar.
        if ((ViewBindings.findChildViewById(root, R.id.accessEverywhereText) as TextView?) != null) {
            missingId = R.id.appBar
            if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
                missingId = R.id.buttonStart
                val button = ViewBindings.findChildViewById(root, R.id.buttonStart) as Button?
                if (button != null) {
                    missingId = R.id.introText
                    if ((ViewBindings.findChildViewById(root, R.id.introText) as HtmlTextView?) != null) {
                        missingId = R.id.serviceText
                        if ((ViewBindings.findChildViewById(root, R.id.serviceText) as TextView?) != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = R.id.warrantyText
                                if ((ViewBindings.findChildViewById(root, R.id.warrantyText) as TextView?) != null) {
                                    // Only the button and toolbar are kept; the other views are
                                    // checked for presence only, and the root must be a
                                    // LinearLayout or this cast throws.
                                    return CommissioningWelcomeBinding(root as LinearLayout, button, toolbar)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing id; the null return is
        // reached only if this helper returns instead of throwing.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
