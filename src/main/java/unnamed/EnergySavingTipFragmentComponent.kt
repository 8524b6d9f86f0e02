package unnamed

/**
 * Builds the energy saving tip screen's presenter (EnergySavingTipFragment): the fragment is its
 * view, the tip comes from the scope, the navigation manager and build configuration from the app
 * component; written like DaggerMaintenanceTimebasedV2CoordinatorComponent, which wires the same
 * kind of note presenter. The installation scope is held for the screen's lifetime.
 */
class EnergySavingTipFragmentComponent(
    val appComponent: AppComponent,
    val scope: TipListScreenScope,
    val view: EnergySavingSmartTipView
) {
    val presenter: EnergySavingSmartTipPresenter = run {
        val buildConfiguration = Preconditions5.checkNotNull(appComponent.appBuildConfiguration)
        // As in DaggerMaintenanceTimebasedV2CoordinatorComponent: no host handlers are wired in the
        // app graph yet, so every deep link is reported back as not handled.
        val deeplinkManager = DeeplinkManager(emptyMap(), SharedHelpers2(), buildConfiguration)
        EnergySavingSmartTipPresenter(
            view,
            Preconditions5.checkNotNull(appComponent.navigationManager),
            deeplinkManager,
            scope.tipsScope,
            buildConfiguration
        )
    }

    companion object {
        fun instance(
            appComponent: AppComponent,
            scope: TipListScreenScope,
            view: EnergySavingSmartTipView
        ): EnergySavingTipFragmentComponent = EnergySavingTipFragmentComponent(appComponent, scope, view)
    }
}
