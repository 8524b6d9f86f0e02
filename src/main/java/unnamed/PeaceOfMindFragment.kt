package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData

class PeaceOfMindFragment :
  BaseSmartNoteDetailsFragment<ListViewPresenterFactory.ViewCallbacks>(),
  PeaceOfMindView {

  override fun isSelectable() = true

  override fun injectDependencies(savedInstanceState: Bundle?) {
    super.injectDependencies(savedInstanceState)
    // Building the module reads peaceOfMindData, so its lazy getString calls run here.
    presenter = DaggerListScreenComponent.builder()
      .appComponent(appComponent)
      .listScreenComponentModule(
        ListScreenComponentModule(this, appComponent.sessionComponent().installationComponent(), peaceOfMindData)
      ).build()
      .peacePresenterFactory()
      .presenter
  }

  /**
   * Lazy, so the strings are read on first use, once the fragment can reach its resources.
   */
  private val peaceOfMindData: PeaceOfMindData by lazy {
    PeaceOfMindData(
      this.getString(R.string.peace_optimizied_download_consent_title),
      this.getString(R.string.peace_optimizied_download_consent_body)
    )
  }

  override fun bindContent(dataBinding: SmartNoteBinding) {
    peaceOfMindData.apply {
      setMessage(longDescription)
      setTitle(title)
      setIcon(R.drawable.ic_notifications_info)
      addPrimaryButton(getString(R.string.common_yes), true) {
        // Consent is stored before tracking and the follow-up action; Yes passes intro = true, No
        // passes false.
        optimizeVsConsentState(true)
        track(AnalyticsEvent.ButtonEvent("DownloadOptimizedPeaceOfMind"))
        onSmartNoteAction(intro = true)
      }
      addSecondaryButton(getString(R.string.common_no), true) {
        optimizeVsConsentState(false)
        track(AnalyticsEvent.ButtonEvent("DontDownloadOptimizedPeaceOfMind"))
        onSmartNoteAction(intro = false)
      }
      setListAdapter(this@PeaceOfMindFragment)
    }
  }
}
