/*
 * Shows one contractor's details in a fragment. inflateBinding inflates the layout and checks its
 * required child views. onBindBinding then reads the Contractor from the arguments, hands it to
 * the presenter and wires the select button. The NamedTarget setters route each generic field to
 * one view: label to address, description to website, key to phone, value to email, unit to
 * certificates and tag to distance. injectDependencies builds the presenter from the app component
 * and the contractor source.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ContractorDetailFragment : BindingFragment4<ContractorDetailPresenter, FragmentContractorDetailBinding>(), NamedTarget {
    /**
     * Always true, and isSelectable returns it, so this fragment always reports itself selectable.
     */
    @JvmField
    val retainInstance: Boolean = true

    override fun setName(name: String?) {
        getBinding().textName.text = name
    }

    override fun setLabel(label: String?) {
        getBinding().textAddress.text = label
    }

    /**
     * The website row is hidden for a null or empty description, but its caption is written either
     * way.
     */
    override fun setDescription(description: String?) {
        val websiteItemView = getBinding().websiteItemView
        websiteItemView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        websiteItemView.setCaption(description)
    }

    /**
     * The parameter is non-null, so only an empty key hides the phone row.
     */
    override fun setKey(key: String) {
        val phoneItemView = getBinding().phoneItemView
        phoneItemView.visibility = if (!key.isNullOrEmpty()) View.VISIBLE else View.GONE
        phoneItemView.setCaption(key)
    }

    /**
     * The email row follows the same rule and is shown only for a non-empty value.
     */
    override fun setValue(value: String) {
        val emailItemView = getBinding().emailItemView
        emailItemView.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
        emailItemView.setCaption(value)
    }

    /**
     * The certificates row is shown only for a non-empty unit.
     */
    override fun setUnit(unit: String) {
        val certificatesItemView = getBinding().certificatesItemView
        certificatesItemView.visibility = if (!unit.isNullOrEmpty()) View.VISIBLE else View.GONE
        certificatesItemView.setCaption(unit)
    }

    /**
     * Builds "(", the approximate-distance string, a space, then tag and Unit.Kilometer joined by
     * a space, and finally ")". %s inserts tag as given, so the locale does not reformat the
     * number. For example, tag "4.7" gives "(<approx> 4.7 <Kilometer text>)".
     */
    override fun setTag(tag: String) {
        getBinding().textDistance.text = "(" +
                        resources.getString(R.string.screen_contractor_details_distance_approx) +
                        " " +
                        String.format(Locale.getDefault(), "%s %s", tag, Unit.Kilometer) +
                        ")"
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when every one
     * exists. The app bar and scroll view are checked but not passed to the binding. The root is
     * cast to LinearLayout, which throws if the layout root is of another type.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentContractorDetailBinding? {
        val view = inflater.inflate(R.layout.fragment_contractor_detail, container, false)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.appBar
        // missingId moves ahead before each lookup, so on failure it holds the first view that was
        // not found.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            missingId = R.id.certificatesItemView
            val certificatesItemView = ViewBindings.findChildViewById<MenuItemView>(view, R.id.certificatesItemView)
            if (certificatesItemView != null) {
                missingId = R.id.emailItemView
                val emailItemView = ViewBindings.findChildViewById<MenuItemView>(view, R.id.emailItemView)
                if (emailItemView != null) {
                    missingId = R.id.phoneItemView
                    val phoneItemView = ViewBindings.findChildViewById<MenuItemView>(view, R.id.phoneItemView)
                    if (phoneItemView != null) {
                        missingId = R.id.scrollView
                        if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView) != null) {
                            missingId = R.id.selectContractorButton
                            val selectContractorButton = ViewBindings.findChildViewById<Button>(view, R.id.selectContractorButton)
                            if (selectContractorButton != null) {
                                missingId = R.id.textAddress
                                val textAddress = ViewBindings.findChildViewById<TextView>(view, R.id.textAddress)
                                if (textAddress != null) {
                                    missingId = R.id.textDistance
                                    val textDistance = ViewBindings.findChildViewById<TextView>(view, R.id.textDistance)
                                    if (textDistance != null) {
                                        missingId = R.id.textName
                                        val textName = ViewBindings.findChildViewById<TextView>(view, R.id.textName)
                                        if (textName != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                            if (toolbar != null) {
                                                missingId = R.id.websiteItemView
                                                val websiteItemView = ViewBindings.findChildViewById<MenuItemView>(view, R.id.websiteItemView)
                                                if (websiteItemView != null) {
                                                    return FragmentContractorDetailBinding(
                                                        view as LinearLayout,
                                                        certificatesItemView,
                                                        emailItemView,
                                                        phoneItemView,
                                                        selectContractorButton,
                                                        textAddress,
                                                        textDistance,
                                                        textName,
                                                        toolbar,
                                                        websiteItemView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first id that was not found.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * The toolbar navigation is bound before the argument check, so it is wired even when the
     * contractor is missing.
     */
    override fun onBindBinding(binding: FragmentContractorDetailBinding, savedInstanceState: Bundle?) {
        getBinding().toolbar.bindNavigationClick(this)

        // A missing argument, or one that is not a Contractor, is logged and ends the method
        // early. The presenter then gets no contractor and the select button gets no listener.
        val contractor = arguments?.getSerializable(KEY_CONTRACTOR) as? Contractor
                ?: run {
                    AppLog.error("The contractor is not available", logger)
                    return
                }

        (getPresenter() as ContractorDetailPresenter).updateContractor(contractor)

        // The listener receives this fragment and the same contractor that was passed to the
        // presenter.
        binding.selectContractorButton.setOnClickListener(MultiActionClickListener(2, this, contractor))
    }

    override fun isSelectable(): Boolean = retainInstance

    /**
     * Runs the base injection first, then wraps the fragment, the app component and the contractor
     * source in providers and builds the presenter through a DoubleCheck provider. get() is called
     * at once, so a presenter is created on each call and stored in injectedPresenter.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = getAppComponent()
        val contractorSource = getAppComponent().coreComponent().contractorSource()
        val fragmentInstance = InstanceFactory.create(this)
        val appComponentProvider = AppComponentProviders(appComponent, 3)
        val contractorSourceProvider = ContractorSourceProviders(contractorSource, 0)
        injectedPresenter = DoubleCheck.provider(
            ContractorDetailProviders(fragmentInstance, appComponentProvider, contractorSourceProvider, 2)
        ).get() as ContractorDetailPresenter
    }

    companion object {
        /**
         * Argument key under which a Serializable Contractor must be stored, and from which
         * onBindBinding reads it back.
         */
        const val KEY_CONTRACTOR: String = "key_contractor"
    }
}
