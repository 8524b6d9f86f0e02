/*
 * Screen showing user test registration info with an unregister button. inflateBinding checks that
 * every expected view exists but keeps only the root, button and toolbar in the binding.
 * injectDependencies creates the presenter, and onBindBinding wires toolbar navigation and sends
 * button clicks to it. Through the view contract, setButtonEnabled toggles the button and
 * showUnregisterDialog opens a confirmation dialog. That dialog's result reaches onAlertDismiss
 * under the tag onCreate registers.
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
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class UserTestRegistrationInfoFragment
    : BindingFragment4<PresenterView4, ViewBinding>(), UserTestRegistrationInfoViewContract,
    AlertResultCallbacks {
    companion object {
        const val ZERO_INDEX = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        parentSavedState: Bundle?
    ): ViewBinding {
        // Inflated without attaching to the parent; the root must be a LinearLayout for the cast
        // when the binding is built.
        val root = inflater.inflate(R.layout.fragment_user_test_registration_info, parent, false)

        // getResourceName turns the id into its full resource name so the exception names the
        // missing view.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Every view of the layout must be present; the first absent one is reported.
        ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) ?: missing(R.id.appBar)
        // Only the button and the toolbar are kept; the other lookups just prove their views
        // exist.
        val button = ViewBindings.findChildViewById<Button>(root, R.id.btnUnregister) ?: missing(R.id.btnUnregister)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.contentContainer) ?: missing(R.id.contentContainer)
        ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollView) ?: missing(R.id.scrollView)
        ViewBindings.findChildViewById<TextView>(root, R.id.section1Content) ?: missing(R.id.section1Content)
        ViewBindings.findChildViewById<ImageView>(root, R.id.section1Image) ?: missing(R.id.section1Image)
        ViewBindings.findChildViewById<TextView>(root, R.id.section1Title) ?: missing(R.id.section1Title)
        ViewBindings.findChildViewById<HtmlTextView>(root, R.id.section2Content) ?: missing(R.id.section2Content)
        ViewBindings.findChildViewById<ImageView>(root, R.id.section2Image) ?: missing(R.id.section2Image)
        ViewBindings.findChildViewById<TextView>(root, R.id.section2Title) ?: missing(R.id.section2Title)
        ViewBindings.findChildViewById<TextView>(root, R.id.section3Content) ?: missing(R.id.section3Content)
        ViewBindings.findChildViewById<ImageView>(root, R.id.section3Image) ?: missing(R.id.section3Image)
        ViewBindings.findChildViewById<TextView>(root, R.id.section3Title) ?: missing(R.id.section3Title)
        ViewBindings.findChildViewById<TextView>(root, R.id.section4Content) ?: missing(R.id.section4Content)
        ViewBindings.findChildViewById<ImageView>(root, R.id.section4Image) ?: missing(R.id.section4Image)
        ViewBindings.findChildViewById<TextView>(root, R.id.section4Title) ?: missing(R.id.section4Title)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar) ?: missing(R.id.toolbar)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return FragmentUserTestRegistrationInfoBinding(root as LinearLayout, button, toolbar)
    }

    override fun onCreate(freezeHandle: Bundle?) {
        super.onCreate(freezeHandle)
        // The tag here must equal the one passed in showUnregisterDialog, or that dialog's result
        // is not routed to this fragment.
        AlertResultCallbacks.attach(this, this, listOf("UserTestRegistrationUnregisterDialog"))
    }

    override fun isSelectable(): Boolean = true

    override fun onBindBinding(binding: ViewBinding, savedState: Bundle?) {
        // Casts this.binding rather than using the binding parameter; this works only because
        // inflateBinding returns this binding type.
        with(this.binding as FragmentUserTestRegistrationInfoBinding) {
            toolbar.bindNavigationClick(this@UserTestRegistrationInfoFragment)
            // Clicks need the presenter that injectDependencies set, and the cast throws if it is
            // another type.
            btnUnregister.setOnClickListener { (presenter as UserTestRegistrationInfoPresenter).onUnregisterClick() }
            TextViewExtensions.underlineText(btnUnregister)
        }
    }

    // The fragment instance and three component-backed providers feed PresenterProviderFactory.
    // DoubleCheck makes the wrapped provider build at most once, but get() is called at once on a
    // fresh wrapper, so each call builds a new presenter.
    override fun injectDependencies(fragmentArgs: Bundle?) {
        super.injectDependencies(fragmentArgs)
        val component = appComponent()
        val fragmentProvider = InstanceFactory.create(this)
        val firstDependency = ComponentProvider7(component, 26)
        val secondDependency = ComponentKeyProvider(component, 24)
        val thirdDependency = ComponentIndexProvider(component, 25)
        presenter = DoubleCheck.provider(
            PresenterProviderFactory(fragmentProvider, firstDependency, secondDependency, thirdDependency, 3)
        ).get() as UserTestRegistrationInfoPresenter
    }

    override fun setButtonEnabled(enabled: Boolean) {
        (binding as FragmentUserTestRegistrationInfoBinding).btnUnregister.isEnabled = enabled
    }

    override fun showUnregisterDialog() {
        // Uses the same tag that onCreate registers, and sets title, message and both button
        // labels from string resources.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            fragment = this,
            tag = "UserTestRegistrationUnregisterDialog"
        ) {
            it.setTitle(R.string.utr_unregister_dialog_title)
            it.setMessage(R.string.utr_unregister_dialog_message)
            it.setPositiveButton(R.string.utr_unregister_dialog_positive_button)
            it.setNegativeButton(R.string.utr_unregister_dialog_negative_button)
        }
    }

    override fun onAlertDismiss(tag: String) {
        (presenter as UserTestRegistrationInfoPresenter).onUnregisterDialogAccepted()
    }

}
