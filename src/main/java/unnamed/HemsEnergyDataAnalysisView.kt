package unnamed

/**
 * View of the HEMS energy data analysis screen as HemsEnergyDataAnalysisPresenter drives it: the
 * analysis view, plus the error and loading states the presenter forwards.
 */
interface HemsEnergyDataAnalysisView : AnalysisView {
    fun showError()

    fun hideLoading()
}
