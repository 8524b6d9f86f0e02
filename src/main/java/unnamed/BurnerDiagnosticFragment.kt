/*
 * Shows a burner diagnostic screen. Its presenter is assembled by hand in injectDependencies from
 * app and installation components, and it then drives the screen through the view methods below.
 * The device id comes from lazily resolved screen params, so the fragment's arguments must exist
 * before injection. inflateBinding turns the layout into a binding or reports the first required
 * view that is missing. onBindBinding then wires the toolbar, the clicks and the shared-element
 * transition, and the view methods write straight into the bound widgets.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.burner.BurnerDiagnosticScreen
import com.zenbetor.vicare.view.ComponentCardRowWithoutLabel
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget
import android.widget.ImageView
import dagger.internal.DoubleCheck

class BurnerDiagnosticFragment : BindingFragment4<BurnerDiagnosticPresenter, FragmentDetailsDiagnosticBurnerBinding>(), BurnerDiagnosticView {
  override val showsBackButton: Boolean = true
  /**
   * Resolved once, on first read, through DispatchThunk of kind 1 and cached afterwards;
   * injectDependencies performs that read.
   */
  val params: Lazy<BurnerDiagnosticScreen.Params> =
      lazy(DispatchThunk(this, 1) as () -> BurnerDiagnosticScreen.Params)

  public override fun injectDependencies(args: Bundle?) {
    super.injectDependencies(args)
    val appComponent: AppComponent = getAppComponent()
    val installationGatewayProvider: InstallationGatewayProvider = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
    val deviceId: String = params.value.deviceId
    val installationManagerProvider = ComponentProviders.InstallationManagerProvider(installationGatewayProvider)
    val appManagerProvider = AppManagerProvider(appComponent, 2)
    val deviceIdProvider = ConstantProvider(deviceId)
    val appServiceProvider = AppManagerProvider(appComponent, 16)
    val appContextProvider = AppServiceProvider(appComponent, 2)
    val contextUseCaseFactory = ProviderFactory46(appContextProvider, 1)
    val viewProvider = ConstantProvider(this)
    // DoubleCheck.provider is resolved at once with get(), so one presenter is built here with
    // this fragment as its view and the device id as a constant.
    presenter = DoubleCheck.provider(BurnerDiagnosticPresenter_Factory(installationManagerProvider, appManagerProvider,
        deviceIdProvider, appServiceProvider, contextUseCaseFactory, viewProvider)).get() as BurnerDiagnosticPresenter
  }

  override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentDetailsDiagnosticBurnerBinding? {
    val root: View = inflater.inflate(R.layout.fragment_details_diagnostic_burner, container, false)
    // missingId is advanced before each lookup, so when a lookup returns null the message names
    // that view. For example, if appBar and diagnosticInformation are present but fractal is
    // absent, the message names fractal.
    var missingId: Int = R.id.appBar
    if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
      missingId = R.id.diagnosticInformation
      val diagnosticInformation = ViewBindings.findChildViewById(root, R.id.diagnosticInformation) as ComponentCardRowWithoutLabel?
      if (diagnosticInformation != null) {
        missingId = R.id.fractal
        val fractal = ViewBindings.findChildViewById(root, R.id.fractal) as ImageView?
        if (fractal != null) {
          // fractalGuideline is looked up without a null check and is not passed to the binding,
          // so its absence does not stop inflation.
          val fractalGuideline = ViewBindings.findChildViewById(root, R.id.fractalGuideline) as Guideline?
          missingId = R.id.helpButton
          val helpButton = ViewBindings.findChildViewById(root, R.id.helpButton) as ImageView?
          if (helpButton != null) {
            missingId = R.id.hero
            val hero = ViewBindings.findChildViewById(root, R.id.hero) as HeroValueWidget?
            if (hero != null) {
              missingId = R.id.toolbar
              val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
              if (toolbar != null) {
                return FragmentDetailsDiagnosticBurnerBinding(root as ConstraintLayout, diagnosticInformation, fractal,
                    helpButton, hero, toolbar)
              }
            }
          }
        }
      }
    }
    // Reached only when a required view was missing; the null return after it applies only if
    // throwNullPointer returns.
    CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
    return null
  }

  public override fun onBindBinding(binding: FragmentDetailsDiagnosticBurnerBinding, savedInstanceState: Bundle?) {
    binding.toolbar.bindNavigationClick(this)
    binding.diagnosticInformation.setOnClickListener(ClickDispatcher3(this, 3))
    binding.helpButton.setOnClickListener(ClickActionListener2(this, 1))
    setupSharedElementTransition(this)
  }

  override fun setValue(s: String) {
    binding.hero.setValueText(s)
  }

  override fun showStatus(s: String) {
    val hero: HeroValueWidget = binding.hero
    // The status icon is always the burner drawable; only the text varies.
    hero.setStatusIcon(R.drawable.ic_burner)
    hero.setStatusText(s)
  }

  override fun showFunctionalState(fj: FunctionalState) {
    binding.fractal.setImageResource(fj.fractal)
  }

  override fun showDescriptionDialog() {
    FragmentUtils.showDialogIfAbsentWithDefaults(
            this, "DescriptionBottomSheetFragment", false, LambdaDispatcher14(this, 1), 6)
  }

  override fun setToolbarTitle(i: Int) {
    binding.toolbar.setTitle(i)
  }
}
