/*
 * Fragment that inflates a support-complete settings layout, verifies that six child views exist
 * and wires the finish button to a presenter. injectDependencies reads the required startedFrom
 * argument and obtains the presenter through Dagger; the click listener set in onViewCreated
 * relies on that presenter having been assigned. An optional title argument, when present, becomes
 * the toolbar title.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.supportcomplete.SupportCompleteScreen
import com.zenbetor.vicare.util.branding.StringLocator
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

internal class SupportCompleteFragment : BindingFragment<SupportCompleteBinding>(), CommissioningDisplayContract {
    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val hostComponent = hostComponent
        // requireArguments throws without a bundle, and the cast throws if startedFrom is absent
        // or not a StartedFrom.
        val startedFrom = requireArguments().getSerializable(ARG_STARTED_FROM) as SupportCompleteScreen.StartedFrom
        // The double-checked provider is used for a single get(), building the presenter from this
        // fragment, the host component and startedFrom, then casting it to the presenter contract.
        presenter = DoubleCheck.provider(
            SwitchingFactory(
                InstanceFactory.create(this),
                HostComponentProvider(hostComponent, 18),
                InstanceFactory.create(startedFrom),
                5
            )
        ).get() as SupportCompletePresenterContract
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        safeArea: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SupportCompleteBinding {
        val root = inflater.inflate(R.layout.fragment_settings_support_complete, container, false)
        // id of the view that is checked next; reported when it is missing
        var missingId = R.id.appBar
        // Views are checked in a fixed order and missingId is advanced before each check, so the
        // error names the first absent view; only finish and toolbar are kept, and the rest are
        // checked for presence only.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.description
            if (ViewBindings.findChildViewById<TextView>(root, R.id.description) != null) {
                missingId = R.id.finish
                val finish = ViewBindings.findChildViewById<Button>(root, R.id.finish)
                if (finish != null) {
                    missingId = R.id.header
                    if (ViewBindings.findChildViewById<TextView>(root, R.id.header) != null) {
                        missingId = R.id.image
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.image) != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                            if (toolbar != null) {
                                // The cast requires the layout's root to be a LinearLayout.
                                return SupportCompleteBinding(root as LinearLayout, finish, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // E.g. if header is missing, missingId is still R.id.header, so its resource name ends up
        // in the message.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(viewBinding: SupportCompleteBinding, savedInstanceState: Bundle?) {
        binding.finish.setOnClickListener { presenter.onFinishClicked() }
        val arguments = requireArguments()
        // When the key exists its value must be non-null, otherwise requireNotNull throws.
        if (arguments.containsKey(ARG_TITLE)) {
            val title = requireNotNull(arguments.getParcelable<StringLocator>(ARG_TITLE))
            binding.toolbar.title = title.getString(resources)
        }
    }

    internal companion object {
        const val ARG_STARTED_FROM = "startedFrom"
        const val ARG_TITLE = "arg_title"
    }
}
