/*
 * Shows a yes/no choice screen whose texts come from the fragment arguments. injectDependencies
 * builds the presenter from the activity's ScheduleAssistantModule component. inflateBinding
 * inflates the layout and checks, one at a time, that every required child view exists before
 * building a FragmentAssistantChoiceBinding. onBindBinding casts its binding back to that type,
 * fills the info text and both button labels from the arguments, and attaches click listeners to
 * the toolbar and both buttons.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.DoubleCheck

class AssistantChoiceFragment : BindingFragment4<AssistantChoicePresenter, ViewBinding>(), MenuContract {

    /**
     * Never changes from true, so isSelectable always returns true.
     */
    val backEnabled: Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(ScheduleAssistantModule::class.java)
        val viewFactory = InstanceFactory.create(this)
        val componentProvider = AssistantComponentProvider(component, 0)
        val dependencyProvider = AssistantDependencyProvider(component, 0)
        // The DoubleCheck provider is created and read once here, so it yields a single presenter
        // for this injection call.
        presenter = DoubleCheck.provider(
            PresenterFactory(viewFactory, componentProvider, dependencyProvider, 1)
        ).get() as AssistantChoicePresenter
    }

    override fun isSelectable(): Boolean = backEnabled

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding? {
        val root = inflater.inflate(R.layout.fragment_assistant_choice, container, false)
        // Holds the ID being checked, so when a lookup fails the error names the first view that
        // is missing.
        var missingId = R.id.appBar
        // appBar and daysLayout are only checked for presence; the binding does not keep them.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            missingId = R.id.buttonNo
            val buttonNo = ViewBindings.findChildViewById(root, R.id.buttonNo) as Button?
            if (buttonNo != null) {
                missingId = R.id.buttonYes
                val buttonYes = ViewBindings.findChildViewById(root, R.id.buttonYes) as Button?
                if (buttonYes != null) {
                    missingId = R.id.daysLayout
                    if (ViewBindings.findChildViewById(root, R.id.daysLayout) as LinearLayout? != null) {
                        missingId = R.id.textInfo
                        val textInfo = ViewBindings.findChildViewById(root, R.id.textInfo) as HtmlTextView?
                        if (textInfo != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return FragmentAssistantChoiceBinding(root as RelativeLayout, buttonNo, buttonYes, textInfo, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // Example: if buttonNo and appBar exist but buttonYes does not, missingId is
        // R.id.buttonYes and the message carries that resource name.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onBindBinding(binding: ViewBinding, savedInstanceState: Bundle?) {
        val views = binding as FragmentAssistantChoiceBinding
        ToolbarBindings.bindNavigationClick(views.toolbar, this)
        val args = getOrCreateArguments()
        // The info text falls back to an empty string, but the yes and no labels have no default
        // and may be null.
        views.textInfo.setHtmlText(args.getString("key_text_info", ""))
        views.buttonYes.text = args.getString("key_text_yes")
        views.buttonNo.text = args.getString("key_text_no")
        views.buttonYes.setOnClickListener(
            ClickListener2(
                this,
                1,
            ),
        )
        views.buttonNo.setOnClickListener(
            ClickListener3(
                this,
                2,
            ),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
