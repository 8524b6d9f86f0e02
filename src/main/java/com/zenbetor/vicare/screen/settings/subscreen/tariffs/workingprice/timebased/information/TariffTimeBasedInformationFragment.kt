/*
 * Shows an information screen for the time-based working price and moves on to the time-based
 * summary screen when the user taps next. injectDependencies wires the presenter by hand from
 * ServiceLocator3 and the navigation arguments. It builds a cached tariff source from the
 * repository and the optional tariff id, and this fragment serves as the presenter's view. A tap
 * on the next button calls the presenter's onNextClicked. showTimeBasedMode, part of the
 * TimeBasedSummaryView interface, navigates with a mode and the same tariff id. The click handler
 * reads presenter, so injection has to have assigned it before the button can be tapped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.information

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen
import unnamed.FragmentTariffsTimeBasedInformationBinding
import dagger.internal.InstanceFactory
import unnamed.ScopedProvider
import unnamed.FragmentTariffsTimeBasedInformationBinding as ScreenBinding
import unnamed.SummaryPresenterFactory
import unnamed.TariffErrorHandlerGetter
import unnamed.TariffRepositoryGetter
import unnamed.TariffSourceFactory
import unnamed.TariffTimeBasedInformationFragmentArgs
import unnamed.TariffTimeBasedSummaryAction
import unnamed.TariffTrackerGetter
import unnamed.ServiceLocator3
import unnamed.TimeBasedSummaryModule
import unnamed.TimeBasedSummaryPresenter
import unnamed.TimeBasedSummaryView
import unnamed.ToolbarBinding
import dagger.internal.DoubleCheck

class TariffTimeBasedInformationFragment : AbstractTariffScreen<TariffsScreenActions, ScreenBinding>(), TimeBasedSummaryView {

    override val toolbarBinding: ToolbarBinding
        get() = (binding as FragmentTariffsTimeBasedInformationBinding).toolbarWrapper

    /**
     * Both values come from the fragment arguments, and requireArguments throws if the fragment
     * has no bundle. The tariff id may be null, so it goes through createNullable. Mode goes
     * through create, which rejects null. DoubleCheck.provider caches its result, so the presenter
     * factory sees a single tariff source instance.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dependencies = findComponent(ServiceLocator3::class.java)
        val mode = TariffTimeBasedInformationFragmentArgs.fromBundle(requireArguments()).mode
        val tariffId = TariffTimeBasedInformationFragmentArgs.fromBundle(requireArguments()).tariffId
        val module = TimeBasedSummaryModule()
        val fragmentInstance = InstanceFactory.create(this)
        val repositoryGetter = TariffRepositoryGetter(dependencies, 1)
        val trackerGetter = TariffTrackerGetter(dependencies, 1)
        val errorHandlerGetter = TariffErrorHandlerGetter(dependencies, 1)
        val tariffIdInstance = InstanceFactory.createNullable(tariffId)
        val tariffSource = DoubleCheck.provider(TariffSourceFactory(module, repositoryGetter, tariffIdInstance))
        val modeInstance = InstanceFactory.create(mode)
        // The presenter provider is resolved at once with get(), and the result is cast. A factory
        // returning any other type fails here with a ClassCastException.
        presenter = DoubleCheck.provider(
            SummaryPresenterFactory(
                fragmentInstance,
                repositoryGetter,
                trackerGetter,
                errorHandlerGetter,
                tariffSource,
                modeInstance,
                tariffIdInstance,
                2,
            )
        ).get() as TimeBasedSummaryPresenter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenBinding {
        // Passing false leaves attaching the root view to the fragment machinery, and the
        // container only supplies layout parameters.
        return FragmentTariffsTimeBasedInformationBinding.inflate(inflater, container, false)
    }

    override fun onBind(binding: ScreenBinding, savedInstanceState: Bundle?) {
        // The cast narrows the binding so that nextButton is reachable, and it throws if a
        // different binding type arrives.
        binding as FragmentTariffsTimeBasedInformationBinding
        super.onBind(binding, savedInstanceState)

        showTitleRes(R.string.tariffs_time_based_working_price_info_screen_description_decolored)
        binding.nextButton.setOnClickListener {
            presenter.onNextClicked()
        }
    }

    /**
     * The tariff id is read again from the arguments, so the summary screen receives the id this
     * screen was opened with, null included.
     */
    override fun showTimeBasedMode(mode: TariffTimeBasedSummaryScreen.Mode) {
        navController.navigate(
            TariffTimeBasedSummaryAction(
                mode,
                TariffTimeBasedInformationFragmentArgs.fromBundle(requireArguments()).tariffId,
            )
        )
    }
}
