package unnamed

/**
 * HeatingCircuitSettingsFragment builds it with (Context provider, 4) and hands it to
 * HeatingCircuitPresenterFactory as argument 6, which its get() casts to ScheduleMapper:
 * ModuleProvider kind 4 is the one (provider, int) case that returns a ScheduleMapper (built from
 * the Context of its DependencyProvider4 input).
 */
typealias ClientApiProvider = ModuleProvider
