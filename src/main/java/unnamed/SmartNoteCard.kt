/*
 * A smart-note card whose title and message come from the backend smart note attached to the bound
 * note. It offers a learn-more primary action and a dismiss secondary action. bind must run before
 * getTitle, getMessage or getCategoryName, because backendSmartNote is lateinit and reading it
 * earlier throws.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteCard(navigationManager: NavigationManager, smartNoteStore: SmartNoteStore, deviceLabelProvider: DeviceLabelProvider, val actionHandler: ActionHandler2,
                    resources: Resources, installationModelManager: InstallationModelManager) :
    SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {
  /**
   * Both labels are fixed resources, so every card of this type shows the same two button texts.
   */
  @StringRes private val learnMoreLabelRes: Int = R.string.common_learn_more
  @StringRes private val dismissLabelRes: Int = R.string.common_dismiss

  lateinit var backendSmartNote: BackendSmartNote

  override fun bind(smartNote: SmartNote) {
    // bind accepts only a GeofencingCheckReducedTempSmartNote, and any other SmartNote throws
    // ClassCastException here. After the cast, relatedBackendSmartNote can be read on the next
    // line.
    super.bind(smartNote as GeofencingCheckReducedTempSmartNote)
    backendSmartNote = smartNote.relatedBackendSmartNote
  }

  override fun getTitle(): String {
    // Title and message both need the backend content to be a SmartNoteWithTranslationsContent,
    // otherwise the cast throws.
    return (backendSmartNote.content as SmartNoteWithTranslationsContent).title
  }

  override fun getMessage(): String? {
    // The message may be null when the content has no subtitle.
    return (backendSmartNote.content as SmartNoteWithTranslationsContent).subtitle
  }

  fun getCategoryName(): String {
    // The category is the name of the backend note's type rather than a translated string.
    return backendSmartNote.type.name
  }

  override fun getPrimaryLabelRes(): Int {
    return learnMoreLabelRes
  }

  // Learn more: IndexedClickListener kind 13 opens GeofencingReducedTempFragment for this note
  // (the reduced-temperature note; that case names the card GeofencingReducedTempSmartNote).
  override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
    return IndexedClickListener(this, 13)
  }

  override fun getSecondaryLabelRes(): Int {
    return dismissLabelRes
  }

  // Dismiss: SmartNoteActionListener2 kind 1 casts this card (as SmartNoteItem's and
  // VicarePlusSmartNoteTip's secondary listeners do for their kinds).
  override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
    return SmartNoteActionListener2(this, 1)
  }
}
