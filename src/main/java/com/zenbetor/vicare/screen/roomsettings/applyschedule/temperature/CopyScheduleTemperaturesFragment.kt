/*
 * Asks whether temperatures should be copied along with the schedule, using a yes button and a no
 * button. injectDependencies builds the presenter from the navigation arguments and several
 * component providers. The presenter must be set before the yes button is clicked, since its
 * listener calls presenter.onApplyClicked(true). inflateBinding inflates the layout by hand and
 * checks each required child in turn. It fails with the resource name of the first child that is
 * missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenbetor.vicare.screen.roomsettings.applyschedule.temperature

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.AppComponentHolder
import unnamed.IndexedClickListener
import unnamed.ClickListener2
import unnamed.CommonHelpers2
import unnamed.ComposedFactory
import unnamed.CopyScheduleSelectTemperatureBinding
import unnamed.CopyScheduleTemperaturesFragmentArgs
import unnamed.ExtendedProvider
import unnamed.GroupSupplier
import unnamed.ManagerProvider7
import unnamed.ProviderSwitch3 as ProviderFactory3
import unnamed.ScheduleCopyFragment
import unnamed.ServiceDependencyProvider
import unnamed.Toggleable4
import unnamed.ToolbarBindings
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class CopyScheduleTemperaturesFragment : ScheduleCopyFragment<Toggleable4, ViewBinding>(),
    ExtendedProvider {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val args = CopyScheduleTemperaturesFragmentArgs.fromBundle(getOrCreateArguments())
        val component = findActivityComponent(AppComponentHolder::class.java)
        val sourceSchedule = args.getSourceSchedule()
        val list = args.getDestinationSchedules().toList()

        // The source schedule may be null, hence createNullable, and the destination array is
        // copied into a List; the DoubleCheck provider is read once, right here.
        presenter = DoubleCheck.provider(
            ComposedFactory(
                InstanceFactory.create(this),
                ProviderFactory3(component, 3),
                GroupSupplier(component, 0),
                InstanceFactory.createNullable(sourceSchedule),
                InstanceFactory.create(list),
                ManagerProvider7(component, 2),
                ServiceDependencyProvider(component, 0)
            )
        ).get() as Toggleable4
    }

    override fun onBindingCreated(binding: ViewBinding, bundle: Bundle?) {
        binding as CopyScheduleSelectTemperatureBinding
        with(binding) {
            ToolbarBindings.bindNavigationClick(toolbar, this@CopyScheduleTemperaturesFragment)
            // The no answer goes through IndexedClickListener with index 3, whereas the yes button
            // below calls the presenter directly.
            buttonNo.setOnClickListener(IndexedClickListener(this@CopyScheduleTemperaturesFragment, 3))
            buttonYes.setOnClickListener { presenter.onApplyClicked(true) }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        bundle: Bundle?,
    ): ViewBinding {
        val inflate = inflater.inflate(R.layout.fragment_copy_schedule_select_temperature, group, false)
        // Id of the first required child that could not be found
        var missingId = R.id.appBar
        // Each check moves missingId forward before looking up the next view, so on failure it
        // names exactly the first absent child. For example, if appBar is found and
        // buttonTemperatureNo is missing, missingId stays at R.id.buttonTemperatureNo.
        if (ViewBindings.findChildViewById<AppBarLayout>(inflate, R.id.appBar) != null) {
            missingId = R.id.buttonTemperatureNo
            val buttonNo = ViewBindings.findChildViewById<Button>(inflate, R.id.buttonTemperatureNo)
            if (buttonNo != null) {
                missingId = R.id.buttonTemperatureYes
                val buttonYes = ViewBindings.findChildViewById<Button>(inflate, R.id.buttonTemperatureYes)
                if (buttonYes != null) {
                    missingId = R.id.textDayPrompt
                    // appBar and textDayPrompt are only checked for presence; the binding
                    // constructor takes just the root, the two buttons and the toolbar.
                    if (ViewBindings.findChildViewById<HtmlTextView>(inflate, R.id.textDayPrompt) != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(inflate, R.id.toolbar)
                        if (toolbar != null) {
                            // The root cast throws ClassCastException if the layout's top view is
                            // not a ConstraintLayout.
                            return CopyScheduleSelectTemperatureBinding(inflate as ConstraintLayout, buttonNo, buttonYes, toolbar)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the KotlinNothingValueException after it is
        // thrown only if throwNullPointer returns.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        throw KotlinNothingValueException()
    }
}
