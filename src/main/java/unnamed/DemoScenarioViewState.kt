/*
 * Holds whether demo scenarios are shown, plus the scenario list.
 */
package unnamed

data class DemoScenarioViewState(
    val showDemoScenarios: Boolean,
    val scenarios: List<IndexedValues2>,
)
