/*
 * Shows a schedule for the user to confirm before it is copied, with an HTML header and the
 * parcelable params that reach it as fragment arguments. injectDependencies builds a Dagger
 * component from screenComponent, this fragment as the view and those params, which supplies the
 * presenter. After that the presenter drives the screen: showSchedule sets the day list's adapter,
 * reload redraws it, and showError offers a retry. Because reload works on the existing adapter,
 * it only has an effect after showSchedule has run.
 */
package com.zenbetor.vicare.screen.roomsettings.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

import unnamed.BaseFragment2
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopySchedulePresenter
import unnamed.FragmentConfirmCopyScheduleBinding
import unnamed.ScheduleDayAdapter
import unnamed.ScheduleView4
import unnamed.onClick
import unnamed.bindNavigationClick
import unnamed.showErrorDialog

class ConfirmCopyScheduleFragment :
    BaseFragment2<ConfirmCopySchedulePresenter, FragmentConfirmCopyScheduleBinding>(),
    ScheduleView4 {
    /**
     * Read from the arguments on first use and then cached; injectDependencies is the first
     * reader, so the arguments must hold these params before injection.
     */
    private val params by lazy { requireParcelable<ConfirmCopyScheduleParams>() }

    override fun showError() {
        showErrorDialog("TAG_ERROR_DIALOG", false) {
            // The retry action asks the presenter to load the data again, which can lead to
            // another showSchedule or showError.
            presenter.loadData()
        }
    }

    /**
     * Redraws the shown schedule's days; the presenter asks for it once it has handled a model.
     */
    override fun reload() {
        // The safe call makes this a no-op while showSchedule has not yet set an adapter.
        withViewBinding { weekDays.adapter?.notifyDataSetChanged() }
    }

    override fun showSchedule(schedule: Schedule, locators: ScheduleLocators) {
        // Each call installs a fresh adapter for the given schedule and locators rather than
        // updating the old one.
        binding.weekDays.adapter =
            ScheduleDayAdapter(schedule, locators, null, RangedBlocksWidget.FillMode.FilledWithoutDefaultIcon)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Runs after the base injection so that screenComponent is available; inject then fills in
        // the presenter used by every later callback.
        DaggerConfirmCopyScheduleComponent.factory().create(
            screenComponent,
            this,
            params
        ).inject(this)
    }

    override fun isSelectable(): Boolean = true

    override fun onBind(
        viewBinding: FragmentConfirmCopyScheduleBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            toolbar.bindNavigationClick(this@ConfirmCopyScheduleFragment)
            // The header comes straight from the params, so it is fixed for the life of this
            // fragment.
            headerText.setHtmlText(params.htmlHeader)

            buttonCancel.onClick(presenter::onContinue)
            buttonApplyChanges.onClick(presenter::onCancel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentConfirmCopyScheduleBinding = FragmentConfirmCopyScheduleBinding.inflate(inflater, container, false)
}
