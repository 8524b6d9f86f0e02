/*
 * A web page screen that shows a service agreement in a WebView and closes itself when the page
 * moves to a close URL. injectDependencies builds the presenter from the installation id and URL
 * arguments. initWebView then sets the clients, enables storage and JavaScript, and tells the
 * presenter that the view is ready. The chrome client watches page progress, and on a "/close"
 * path with a serviceAgreement parameter it dismisses the peace-of-mind smart notes, removes the
 * contractor note, posts a dismiss result and closes the screen. A token passed to showError is
 * written to the page's localStorage.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import dagger.internal.Preconditions
import org.json.JSONObject
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.PeaceOfMindLiteSmartNote as PeaceOfMindLiteNote
import unnamed.PeaceOfMindFullSmartNote as PeaceOfMindFullNote
import unnamed.PeaceOfMindFullWithoutFavoriteContractorSmartNote as PeaceOfMindWithoutContractorNote

/**
 * Displays a screen of a service agreement contract.
 */
class WebAgreementFragment : WebPageScreen<EditVolumePriceView, SetUpAgreementWebViewPresenter, ScreenBinding>(), EditVolumePriceView {
  override fun isMaintenanceScreen() = true

  /**
   * Last URL seen by the chrome client; null until the first progress event with a URL.
   */
  private var currentUri: Uri? = null

  override fun onCancel() {
    val result = (bundleOf(
      "SetUpAgreementServiceWebViewDismissResult_Arg" to true
    ))

    // Posts true under the dismiss-result request key, so a listener for that fragment result
    // learns that the agreement view was left.
    result.sendAsFragmentResult(this, "SetUpAgreementServiceWebViewDismissResult")
  }

  override fun showError(token: String) {
    // The token is handed to the page's local storage, not shown as an error.
    saveTokenToLocalStorage(token)
  }

  /**
   * The retry button of the base's error alert (BaseView2: "the retry action of the error alert"):
   * the presenter loads the agreement page again.
   */
  override fun onErrorAlertAction() {
    presenter.loadUrl()
  }

  override fun injectDependencies(arguments: Bundle?) {
    super.injectDependencies((arguments))

    val appComponent = appComponent
    // The installation component is required here because one of the presenter's providers comes
    // from it.
    val installationComponent = this.appComponent.sessionGatewayLifecycle.requireInstallationComponent()
    val installationId = ensureArguments().getSerializable("installationIdKey") as String
    // A missing "urlKey" becomes an empty string, while a missing "installationIdKey" makes the
    // String cast throw.
    val url = ensureArguments().getString("urlKey") ?: ""

    // Build the presenter from its dependency providers
    val fragmentProvider = InstanceFactory.create(this)
    val appComponentProvider = AppComponentProvider(appComponent, 12)
    val appServiceProvider = AppServiceProvider(appComponent, 17)
    val appDependencyProvider = AppDependencyProvider(screenComponent, 15)
    val installationDependencyProvider = InstallationDependencyProvider(installationComponent, 9)
    val smartNotesProvider = CombinedProvider(appDependencyProvider, installationDependencyProvider, 2)
    val installationIdProvider = InstanceFactory.create(installationId)
    val urlProvider = InstanceFactory.create(url)
    injectedPresenter = DoubleCheck.provider(
      SetUpAgreementWebViewPresenterFactory(
        fragmentProvider,
        appComponentProvider,
        appServiceProvider,
        smartNotesProvider,
        installationIdProvider,
        urlProvider
      )
    ).get() as SetUpAgreementWebViewPresenter
    // The map facade is only checked for null and not passed on; a null one fails injection after
    // the presenter is built.
    Preconditions.checkNotNullFromComponent(appComponent.mapFacade())
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    view: View?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ScreenBinding {
    val root = inflater.inflate(R.layout.fragment_set_up_agreement_service_webview, container, false)
    // A layout without a webView child throws NullPointerException that names the missing resource
    // id.
    val webViewChild = ViewBindings.findChildViewById(root, R.id.webView) as WebView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.webView))
    return FragmentSetUpAgreementServiceWebviewBinding(root as FrameLayout, webViewChild)
  }

  override val webView: WebView
    get() = (binding as FragmentSetUpAgreementServiceWebviewBinding).webView

  /**
   * onWebViewReady is called last, after the clients and settings are in place.
   */
  override fun initWebView() {
    with(webView) {
      webViewClient = PresenterWebViewClient(
        this@WebAgreementFragment,
        getPresenter() as WebPagePresenter,
        ScreenCallback(this@WebAgreementFragment, 3),
        24
      )

      webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          view?.let { webView ->
            val url = webView.url
            if (url != null) {
              val newUri = Uri.parse(url)
              // onProgressChanged fires many times while a page loads; the comparison with
              // currentUri makes the close handling run once per distinct URL, not once per
              // progress step.
              if (currentUri != newUri) {
                currentUri = newUri
                val path = newUri.encodedPath
                val queryParams = newUri.queryParameterNames

                (getPresenter() as SetUpAgreementWebViewPresenter).apply {
                  // Call dismiss on finish
                  if (path == "/close") {
                    // A close without the serviceAgreement parameter skips the note handling and
                    // dismiss result, but still closes the screen.
                    if (queryParams?.contains("serviceAgreement") == true) {
                      logger.log("dismiss service agreement call")
                      val smartNoteService = smartNotes.service
                      // For each of the three note types, only the first matching note is marked
                      // Dismissed in the repository and then dismissed on the service;
                      // currentNotes is read again for each type, and a type with no note is
                      // skipped.
                      val smartNoteRepository = smartNotes.repository
                      (smartNoteRepository.currentNotes() as Iterable<*>)
                        .filterIsInstance<PeaceOfMindLiteNote>()
                        .firstOrNull()
                        ?.let { note ->
                          smartNoteRepository.update(note.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                          smartNoteService.dismiss(SmartNoteType.PeaceOfMindLite, note.id)
                        }
                      (smartNoteRepository.currentNotes() as Iterable<*>)
                        .filterIsInstance<PeaceOfMindFullNote>()
                        .firstOrNull()
                        ?.let { note ->
                          smartNoteRepository.update(note.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                          smartNoteService.dismiss(SmartNoteType.PeaceOfMindFull, note.id)
                        }
                      (smartNoteRepository.currentNotes() as Iterable<*>)
                        .filterIsInstance<PeaceOfMindWithoutContractorNote>()
                        .firstOrNull()
                        ?.let { note ->
                          smartNoteRepository.update(note.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                          smartNoteService.dismiss(SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor, note.id)
                        }
                      smartNoteService.remove(SmartNoteType.ContractorEnableService)
                      // Runs only in the serviceAgreement case, before navigator.closeScreen
                      // below.
                      screen.onCancel()
                    }
                    navigator.closeScreen()
                  }
                }
              }
            }
          }
          // The base handler runs on every progress event, whether or not the URL changed.
          super.onProgressChanged(view, newProgress)
        }
      }

      settings.apply {
        // DOM storage must be enabled for the localStorage write in saveTokenToLocalStorage to
        // work.
        domStorageEnabled = true
        useWideViewPort = true
        allowFileAccess = true
        javaScriptEnabled = true
      }

      (getPresenter() as SetUpAgreementWebViewPresenter).onWebViewReady()
    }
  }

  /**
   * Saves the token in the local storage of the web page.
   */
  internal fun saveTokenToLocalStorage(token: String) {
    // JSONObject.quote turns the token into a quoted, escaped string literal, so quotes or
    // backslashes in it stay inside the string; the callback is null because no result is read
    // back.
    webView.evaluateJavascript("window.localStorage.setItem('token',${JSONObject.quote(token)});", null)
  }
}
