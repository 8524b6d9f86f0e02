/*
 * Options screen for advanced reports: it initializes the analysis manager and injects its
 * presenter on creation, then on bind wires toolbar navigation and the data-series configuration
 * click to that presenter.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import unnamed.onClick
import unnamed.ScreenFlags
import unnamed.bindNavigationClick

class AdvancedReportsOptionsFragment :
    BaseFragment2<AdvancedReportsOptionsPresenter, FragmentAdvancedReportsOptionsBinding>(),
    AdvancedReportsOptionsView, ScreenFlags {

    override fun isSelectable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the Dagger component is built, so initialization happens before anything the
        // component injects is created.
        appComponent.analysisManager().initialize()

        DaggerAdvancedReportsOptionsComponent.builder()
            .appComponent(appComponent)
            .advancedReportsOptionsModule(AdvancedReportsOptionsModule(this))
            .build()
            .inject(this)
    }

    override fun onBind(binding: FragmentAdvancedReportsOptionsBinding, savedInstanceState: Bundle?) {
        this.binding.toolbar.bindNavigationClick(this)

        // The method reference reads presenter at bind time, so onCreate's injection must already
        // have run.
        this.binding.dataSeriesConfiguration.onClick(presenter::onSeriesConfigurationClicked)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdvancedReportsOptionsBinding =
        FragmentAdvancedReportsOptionsBinding.inflate(inflater, container, false)
}
