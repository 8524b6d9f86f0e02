/*
 * Shows the commissioning overview: a title, an info text, a numbered list of stages and a
 * continue button, all driven by a CommissioningOverviewPresenter. injectDependencies builds that
 * presenter, and every click and dialog result is forwarded to it. The presenter calls back
 * through view methods such as onResult, showMessage and setEnabled to fill the layout. Dialogs
 * are shown under fixed tags, and onCreate registers those same tags so that dismissing them
 * reaches onAlertDismiss. A result listener on the account action sheet's request key passes its
 * bundle to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.BulletListItemView
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.fragment.app.setFragmentResultListener
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetFragment as UserDetailActionBottomSheet
import unnamed.ScreenStateHost as ActivityComponent
import unnamed.ModuleProvider as ActivityComponentGetter
import unnamed.NavigationManagerProvider as ActivityComponentLookup
import unnamed.InstallationRepositoryProvider as ActivityComponentAccessor

class CommissioningOverviewFragment : BindingFragment<OverviewBinding>(), OnboardingOverviewView, AlertResultCallbacks {

	override fun showsBackButton(): Boolean = true

	override fun inflateBinding(
		inflater: LayoutInflater,
		parent: View?,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): OverviewBinding? {
		// Each required view is looked up in turn, and missingId is advanced before each lookup,
		// so a failed lookup names the view that was absent; the two guidelines are looked up but
		// not required.
		val root = inflater.inflate(R.layout.fragment_commissioning_overview, container, false)
		var missingId = R.id.appBar
		if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
			missingId = R.id.buttonContinue
			val buttonContinue = ViewBindings.findChildViewById<Button>(root, R.id.buttonContinue)
			if (buttonContinue != null) {
				ViewBindings.findChildViewById<Guideline>(root, R.id.endGuideline)
				missingId = R.id.optionsButton
				val optionsButton = ViewBindings.findChildViewById<ImageView>(root, R.id.optionsButton)
				if (optionsButton != null) {
					missingId = R.id.stagesLayout
					val stagesLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.stagesLayout)
					if (stagesLayout != null) {
						ViewBindings.findChildViewById<Guideline>(root, R.id.startGuideline)
						missingId = R.id.textInfo
						val textInfo = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo)
						if (textInfo != null) {
							missingId = R.id.textTitle
							val textTitle = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textTitle)
							if (textTitle != null) {
								missingId = R.id.toolbar
								val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
								if (toolbar != null) {
									return OverviewBinding(
										root,
										buttonContinue,
										optionsButton,
										stagesLayout,
										textInfo,
										textTitle,
										toolbar
									)
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a required view is missing; the message carries the resource name of
		// missingId, e.g. the toolbar's name when every other view was found.
		CommonHelpers2.throwNullPointer("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
		return null
	}

	override fun setLoading(loading: Boolean) {
		// Opens the account detail action sheet with the flag passed through as
		// ShowTechnicalSupport; its result comes back through the listener registered in onCreate.
		UserDetailActionBottomSheet().apply {
			ensureArguments().putBoolean("ShowTechnicalSupport", loading)
		}.show(parentFragmentManager, "UserDetailActionBottomSheetFragment")
	}

	override fun setVisible(visible: Boolean) {
		// True sets the chevron as the toolbar's navigation icon, and false removes the icon.
		with((binding as OverviewBinding).toolbar) {
			if (visible) {
				setNavigationIcon(R.drawable.ic_chevron_left)
			} else {
				navigationIcon = null
			}
		}
	}

	/**
	 * Hides the options button with GONE, so it also gives up its layout space, instead of
	 * disabling it.
	 */
	override fun setEnabled(enabled: Boolean) {
		(binding as OverviewBinding).optionsButton.visibility = if (enabled) View.VISIBLE else View.GONE
	}

	/**
	 * Called for the tags registered in onCreate: dismissing the error dialog retries, dismissing
	 * the log-out dialog logs out, and any other tag is ignored.
	 */
	override fun onAlertDismiss(dialogTag: String) {
		when (dialogTag) {
			TAG_ERROR_DIALOG -> (presenter as CommissioningOverviewPresenter).onRetry()
			TAG_LOG_OUT_DIALOG -> (presenter as CommissioningOverviewPresenter).onLogOut()
		}
	}

	override fun showStep(res: Int) {
		(binding as OverviewBinding).textInfo.setHtmlText(
			R.string.commissioning_multi_gateway_overview_subtitle
		)
	}

	override fun showMessage(txt: String) {
		(binding as OverviewBinding).textTitle.setFormatArgument(txt)
	}

	/**
	 * Rebuilds the stage list from scratch; clearing it first keeps repeated calls from stacking
	 * duplicate rows.
	 */
	override fun onResult(count: Int, nextStepRes: Int, isLast: Boolean) = with(binding as OverviewBinding) {
		stagesLayout.removeAllViews()

		// count is checked first, so any positive count gives the continue label; only with a
		// count of 0 does isLast choose the congratulations label over the start label, e.g. count
		// 0 and isLast true gives the congratulations text.
		buttonContinue.setText(
			when {
				count > 0 -> R.string.commissioning_overview_continueButton
				isLast -> R.string.screen_commissioning_multigateway_congratulations_next
				else -> R.string.commissioning_overview_startButton
			}
		)

		// Adds one bullet row per stage, numbered from 1, e.g. nextStepRes 3 gives rows 1, 2 and 3
		// with texts from resolveRes(0), resolveRes(1) and resolveRes(2).
		for (index in 0 until nextStepRes) {
			val itemView = BulletListItemView(
				ContextThemeWrapper(
					requireContext(),
					R.style.Widget_AppTheme_BulletListItemView_InstallationCommissioning
				)
			).apply {
				innerText = (index + 1).toString()
				text = getString((presenter as CommissioningOverviewPresenter).resolveRes(index))
				// Each row reports its zero-based index to the presenter.
				setOnClickListener {
					(presenter as CommissioningOverviewPresenter).onSelect(index)
				}
			}
			stagesLayout.addView(itemView)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers this fragment for results of the two dialog tags, so onAlertDismiss is called
		// for them.
		AlertResultCallbacks.attach(
			this,
			this,
			listOf(TAG_ERROR_DIALOG, TAG_LOG_OUT_DIALOG)
		)
		// The key must match the one under which the account detail sheet opened by setLoading
		// sends its result.
		setFragmentResultListener("AccountDetailActionBottomSheetFragmentRequestKey") { _, result ->
			(presenter as CommissioningOverviewPresenter).onAccountAction(result)
		}
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)

		// The presenter's collaborators come from the enclosing activity's component; the
		// MultiGateway argument is optional and defaults to false.
		val activityComponent = findComponent(ActivityComponent::class.java)
		val multiGateway: Boolean = requireArgs().getBoolean("MultiGateway", false)
		val view = InstanceFactory.create(this)
		val activityGetter = ActivityComponentGetter(activityComponent, 1)
		val multiGatewayInstance = InstanceFactory.create(multiGateway)
		val activityLookup = ActivityComponentLookup(activityComponent, 1)
		val activityAccessor = ActivityComponentAccessor(activityComponent, 2)
		val activitySupplier = DependencyProvider10(activityComponent, 2)
		// DoubleCheck wraps a fresh provider on each call, so each run of this method builds a new
		// presenter.
		presenter = DoubleCheck.provider(
			CommissioningOverviewPresenterProvider(
				view,
				activityGetter,
				multiGatewayInstance,
				activityLookup,
				activityAccessor,
				activitySupplier,
			)
		).get() as CommissioningOverviewPresenter
	}

	override fun onViewBound(binding: OverviewBinding, savedInstanceState: Bundle?) = with(binding as OverviewBinding) {
		toolbar.bindNavigationClick(this@CommissioningOverviewFragment)

		optionsButton.setOnClickListener {
			(presenter as CommissioningOverviewPresenter).showOptions()
		}

		// The continue button asks the presenter to refresh rather than navigating directly.
		buttonContinue.setOnClickListener {
			(presenter as CommissioningOverviewPresenter).onRefresh()
		}

	}

	override fun onRetry() {
		// Shows the error dialog only if none with its tag is present; its action retries, as
		// dismissing it does in onAlertDismiss.
		FragmentUtils.showDialogIfAbsentWithDefaults(this, TAG_ERROR_DIALOG, false, {
			(presenter as CommissioningOverviewPresenter).onRetry()
		}, 6)
	}

	override fun onBack() {
		FragmentUtils.showDialogIfAbsentWithDefaults(this, TAG_LOG_OUT_DIALOG, false, {
			(presenter as CommissioningOverviewPresenter).onLogOut()
		}, 6)
	}

	/**
	 * This tag is not in the list registered in onCreate, so onAlertDismiss ignores it; the action
	 * passed here finishes the host activity.
	 */
	override fun onDismiss() {
		FragmentUtils.showDialogIfAbsentWithDefaults(this, "OverviewView", false, {
			requireActivity().finish()
		}, 6)
	}

	/**
	 * These tags are shared by the dialog calls and the onCreate registration; changing one in
	 * only one place stops onAlertDismiss from matching it.
	 */
	private companion object {
		const val TAG_ERROR_DIALOG = "ErrorDialog"
		const val TAG_LOG_OUT_DIALOG = "log_out_dialog"
	}

}
