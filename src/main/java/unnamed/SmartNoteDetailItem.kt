/*
 * Shows a backend smart note in list form and opens its full text on a secondary click. bind
 * stores the backend note for LPC and LPP active notes. Title, message and details all read
 * content from that stored note, so they need a prior bind with one of those types.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailItem(
  navigation: NavigationManager,
  store: SmartNoteStore,
  labelProvider: DeviceLabelProvider,
  resources: Resources,
  manager: InstallationModelManager
) :
  SmartNoteItemBase(navigation, store, labelProvider, resources, manager) {

  /**
   * Any other note type leaves this unset, and a later read of content then throws.
   */
  internal lateinit var smartNoteDetails: BackendSmartNote
  val dismissRes: String by lazy { resources.getString(R.string.common_remove) }
  val detailsRes: Int = R.string.common_details

  override fun bind(note: SmartNote) {
    super.bind(note)
    if (note is LpcActiveSmartNote) {
      smartNoteDetails = note.backendSmartNote
    }
    if (note is LppActiveSmartNote) {
      smartNoteDetails = note.relatedBackendSmartNote
    }
  }

  /**
   * Example: with a null subtitle, the body becomes the message.
   */
  override fun getMessage(): String = content.subtitle ?: content.body

  override fun getTitle(): String = content.title

  /**
   * There is no primary action; only the secondary click acts.
   */
  override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? = null

  override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? = View.OnClickListener { openDetails() }

  /**
   * Shows the note's title and body as a custom info note (what ScreenClickListener kind 3 does
   * for this item).
   */
  fun openDetails() {
    navigationManager.openCustomInfoNote(CustomInfoNote(content.title, content.body))
  }

  internal val content: SmartNoteWithTranslationsContent
    get() = smartNoteDetails.content as SmartNoteWithTranslationsContent
}
