/*
 * Shows a consent note asking whether to download optimized Peace of Mind content. The presenter
 * is built from a list-screen component fed with peaceOfMindData. bindContent fills title, body
 * and icon, and wires a Yes action and a No dialog button that both report consent, analytics and
 * the follow-up action to that presenter.
 */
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
    presenter = DaggerListScreenComponent.builder()
      .appComponent(appComponent)
      .listScreenComponentModule(
        ListScreenComponentModule(this, currentSessionContext, peaceOfMindData)
      ).build()
      .peacePresenterFactory()
      .presenter
  }

  /**
   * The value is lazy but first read during injectDependencies, so arguments and resources must
   * already be available there; a missing argument makes requireNotNull throw
   * IllegalArgumentException.
   */
  private val peaceOfMindData: PeaceOfMindData by lazy {
    PeaceOfMindData(
      this.getString(R.string.peace_optimizied_download_consent_title),
      this.getString(R.string.peace_optimizied_download_consent_body),
      // The note's url, as NavigationManager.openPeaceOfMindFull puts it into the arguments.
      requireNotNull(requireArguments().getParcelable<PeaceOfMindData>("arg_peace_of_mind_data")).url
    )
  }

  override fun bindContent(dataBinding: SmartNoteBinding) {
    peaceOfMindData.apply {
      // A null longDescription is shown as an empty string rather than failing.
      showTitle(longDescription.orEmpty())
      setTitle(title)
      showIcon(R.drawable.ic_notifications_info)
      showActionMessage(getString(R.string.common_yes), true) { with(presenter) {
        // Consent is given first (nothing in this tree stores it), then tracking and the follow-up action; Yes passes intro = true, No
        // passes false.
        optimizeVsConsentState(true)
        track(AnalyticsEvent.ButtonEvent("DownloadOptimizedPeaceOfMind"))
        onSmartNoteAction(intro = true)
      }
      }
      showDialog(getString(R.string.common_no), true, true, null) { with(presenter) {
        optimizeVsConsentState(false)
        track(AnalyticsEvent.ButtonEvent("DontDownloadOptimizedPeaceOfMind"))
        onSmartNoteAction(intro = false)
      }
      }
      // The fragment passes itself as the adapter source for the note's list.
      setListAdapter(this@PeaceOfMindFragment)
    }
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
