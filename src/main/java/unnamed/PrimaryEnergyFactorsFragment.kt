/*
 * Shows a screen with two menu items and a help button whose labels and legend come from a
 * presenter. injectDependencies builds that presenter from factories derived from screenComponent
 * and this fragment. onBindBinding then wires each view to a click handler that holds the
 * fragment. Binding inflation looks up every required child and reports the first one missing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.DeferredValueProvider as LazyValueFunction

internal class PrimaryEnergyFactorsFragment : BindingFragment4<PrimaryEnergyFactorsPresenter, PrimaryEnergyFactorsBinding>(), LegendView4 {
    /**
     * Set once to true in init, so isSelectable always returns true.
     */
    val enabled: Boolean

    companion object {
        const val REQUEST_KEY = 0
    }

    init {
        enabled = true
    }

    override fun showTitle(title: String) {
        // The title goes to the secondEnergySource item, while showSubtitle labels the electricity
        // item.
        getBinding().secondEnergySource.setLabel(title)
    }

    override fun showSubtitle(subtitle: String) {
        getBinding().electricity.setLabel(subtitle)
    }

    override fun showLegendItems(items: List<LegendFragment.LegendItem>) {
        // The items go in a DeferredValueProvider of kind 18, which is handed to FragmentUtils
        // with the tag "legend_bottom_sheet".
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "legend_bottom_sheet", false, LazyValueFunction(items, 18), 6)
    }

    override fun injectDependencies(that: Bundle?) {
        super.injectDependencies(that)
        val fh = screenComponent
        var ou = ComponentProvider3(fh, 17)
        var qt = ServiceFactory14(fh, 18)
        var tu = ServiceFactory15(fh, 16)
        // This is unnamed.InstanceFactory, not the dagger one imported above; it carries the
        // fragment into the presenter factory.
        val yyy = unnamed.InstanceFactory.of(this)
        // A new DoubleCheck is made and read once per call, so each injection yields its own
        // presenter.
        presenter = DoubleCheck.provider(NoteActionFactory(ou, qt, tu, yyy)).get() as PrimaryEnergyFactorsPresenter
    }

    override fun isSelectable(): Boolean {
        return enabled
    }

    override fun onBindBinding(binding: PrimaryEnergyFactorsBinding, savedInstanceState: Bundle?) {
        val z = getBinding()
        // Each handler keeps the fragment and a kind. electricity uses 12, secondEnergySource 16
        // and helpButton 14, each on a different handler class.
        val listener14 = ClickHandler14(this, 12)
        z.electricity.setOnClickListener(listener14)

        val listener16 = ViewClickHandler2(this, 16)
        z.secondEnergySource.setOnClickListener(listener16)

        var toolbar = z.toolbar
        var host = this
        ToolbarBindings.bindNavigationClick(toolbar, host)

        val listener15 = ClickHandler9(this, 14)
        z.helpButton.setOnClickListener(listener15)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: View?, parent: ViewGroup?, savedInstanceState: Bundle?): PrimaryEnergyFactorsBinding? {
        val layoutInflater = inflater.inflate(R.layout.fragment_primary_energy_factors, parent, false)
        var view = layoutInflater
        var layoutId = R.id.appBar
        // The app bar and the header must exist but are not stored in the binding.
        if ((ViewBindings.findChildViewById(view, layoutId) as AppBarLayout?) != null) {
            layoutId = R.id.electricity
            val menuView3 = ViewBindings.findChildViewById(view, layoutId) as MenuItemView?
            if (menuView3 != null) {
                layoutId = R.id.helpButton
                val button = ViewBindings.findChildViewById(view, layoutId) as ImageView?
                if (button != null) {
                    layoutId = R.id.primaryEnergyFactorsHeader
                    if ((ViewBindings.findChildViewById(view, layoutId) as HeadlineView?) != null) {
                        layoutId = R.id.secondEnergySource
                        val menuView4 = ViewBindings.findChildViewById(view, layoutId) as MenuItemView?
                        if (menuView4 != null) {
                            layoutId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, layoutId) as MaterialToolbar?
                            if (toolbar != null) {
                                return PrimaryEnergyFactorsBinding(view as ConstraintLayout, menuView3, button, menuView4, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // layoutId still holds the ID of the lookup that failed, e.g. the help button's when that
        // view is absent.
        var n = view.resources.getResourceName(layoutId)
        CommonHelpers2.throwNullPointer("Missing required view with ID: $n")
        return null
    }
}
