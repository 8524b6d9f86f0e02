package unnamed

/**
 * The scene setup screen's component (SceneSetupViewFragment, opened by
 * NavigationManager.openShortcutSetup), written out by hand (no annotation processing). The builder
 * takes the activity's screen component and the screen's SceneSetupDependencies; inject() gives the
 * fragment a new SceneSettingsPresenter built from the services that component hands out.
 */
class DaggerShortcutsComponent private constructor(
    private val applicationComponent: LegacyScreenContract,
    private val dependencies: SceneSetupDependencies,
) {

    fun inject(fragment: SceneSetupViewFragment) {
        val context = applicationComponent.context
        val popupFactory = ShortcutPopupFactory(context)
        fragment.presenter = SceneSettingsPresenter(
            applicationComponent.installationModelManager,
            applicationComponent.connectionManager,
            dependencies.view,
            popupFactory,
            CircuitNameSource(context),
            applicationComponent.toggleController,
            applicationComponent.resources,
            applicationComponent.session,
            dependencies.sceneType,
            applicationComponent.popupNotificationRepository,
            applicationComponent.navigationManager,
            popupFactory,
            // Assumption: BasicProvider's rule (all measurements) for every scene;
            // KeepHeatingPhaseProvider (kept out for good) shows a narrower set for KeepHeatingPhase,
            // not applied here.
            ItemFilter { device -> device.measurements },
        )
    }

    class Builder {
        private var applicationComponent: LegacyScreenContract? = null
        private var dependencies: SceneSetupDependencies? = null

        fun applicationComponent(component: LegacyScreenContract): Builder = apply { applicationComponent = component }

        fun dependencies(dependencies: SceneSetupDependencies): Builder = apply { this.dependencies = dependencies }

        fun build(): DaggerShortcutsComponent = DaggerShortcutsComponent(
            checkNotNull(applicationComponent) { "LegacyScreenContract must be set" },
            checkNotNull(dependencies) { "SceneSetupDependencies must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
