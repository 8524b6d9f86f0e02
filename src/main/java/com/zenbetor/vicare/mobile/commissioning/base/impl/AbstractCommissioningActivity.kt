package com.zenbetor.vicare.mobile.commissioning.base.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContract
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.util.extension.isActivityResultSuccessful
import com.zenbetor.viconnect.logic.user.value.Address

import ea.BaseActivity

import oa.CommissioningPresenter
import oa.CommissioningView

import unnamed.CommissioningActivityBinding

abstract class AbstractCommissioningActivity<P : CommissioningPresenter> :
	BaseActivity<P, CommissioningActivityBinding>(), CommissioningView {

	protected val navController: NavController by lazy {
		Navigation.findNavController(this, R.id.navHostFragment)
	}

	/**
	 * Id of the navigation graph that is currently set, saved for recreation
	 */
	private var graphId: Int? = null

	/**
	 * The restored instance state of this activity
	 */
	protected var savedInstanceState: Bundle? = null

	/**
	 * allows us to control the back button press from the commissioning activity
	 */
	private val navHostFragment get() = supportFragmentManager.findFragmentById(R.id.navHostFragment)?.let { fragment -> if (fragment is NavHostFragment) fragment else null }

	abstract fun shouldShowProgress(): Boolean

	override fun onBackPressed() {
		val navHostFragment = navHostFragment

		if (navHostFragment == null) {
			super.onBackPressed()
			return
		}

		// primaryNavigationFragment can be null when no child fragment is primary.
		val stopBackPropagation = handleBackPress(childFragment = navHostFragment.childFragmentManager.primaryNavigationFragment)
		// the primary fragment gets the back press first
		if (stopBackPropagation.not()) {
			// otherwise, fall back to the default back press handling
			super.onBackPressed()
		}
	}

	override fun cancel() {
		setResult(Activity.RESULT_CANCELED)
		finish()
	}

	override fun navigateToDestination(graphId: Int, startDestination: Int, bundle: Bundle?) {
		// save the graph id separately for recreation
		this.graphId = graphId

		// The graph is set first so navController.graph exists. Its start destination is then
		// changed, and setting the same graph again with the bundle opens that new start
		// destination with the bundle as its arguments.
		navController.setGraph(graphId)
		navController.graph.setStartDestination(startDestination)
		navController.setGraph(navController.graph, bundle)
	}

	override fun navigateTo(graphId: Int, startDestination: Int) {
		navigateToDestination(graphId, startDestination, null)
	}

	override fun finishWithSuccess() {
		setResult(Activity.RESULT_OK)
		finish()
	}

	override fun finishWithBack() {
		logger.log("finishWithBack")
		// 3 is neither RESULT_OK nor RESULT_CANCELED, so callers can tell this exit apart from
		// success and cancel.
		setResult(3)
		finish()
	}

	override fun getRootView(): ConstraintLayout = binding().root
	override fun getStatusBarInset(): View = binding().statusBarInset
	override fun getNavigationBarInset(): View = binding().navigationBarInset
	override fun getNavigationBarInsetLeft(): View = binding().navigationBarInsetLeft
	override fun getNavigationBarInsetRight(): View = binding().navigationBarInsetRight

	override fun navigateUp() {
		if (navController.currentDestination == null) {
			return
		}

		val currentId = navController.currentDestination?.id

		// if we're at the top level be sure to return back to the previous activity
		if (currentId == navController.graph.startDestination) {
			this.finishWithBack()
			return
		}

		// popBackStack returns false when nothing is left to pop.
		val didPop =
			navController.popBackStack()

		// if there's no where to go back to go back to the previous activity
		if (didPop.not()) {
			this.finishWithBack()
			return
		}
	}

	override fun onCreate(bundle: Bundle?) {
		// Stored before super.onCreate, so code reached during super.onCreate can already read it.
		this.savedInstanceState = bundle
		super.onCreate(bundle)

		setBinding(CommissioningActivityBinding.inflate(layoutInflater))

		// Needs the binding set above.
		setupProgressBar()
	}

	private fun setupProgressBar() {
		binding().progressBar.apply {
			if (shouldShowProgress()) {
				// The bar is bound to the presenter only when progress is shown; otherwise it is
				// hidden and left unbound.
				commissioningPresenter = presenter
			} else {
				visibility = View.GONE
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// the graph id is saved separately from the navigation state
		graphId?.let { outState.putInt("graphIdArg", it) }
		outState.putBundle("navigationStateArg", navController.saveState())

		super.onSaveInstanceState(outState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)

		// Restored before setGraph, because saved navigation state is applied when a graph is set;
		// the reverse order would lose the restored back stack.
		navController.restoreState(savedInstanceState.getBundle("navigationStateArg"))
		if (savedInstanceState.containsKey("graphIdArg")) {
			val graphIdArg = savedInstanceState.getInt("graphIdArg")
			this.graphId = graphIdArg
			setGraph(graphIdArg)
		} else {
			// make sure we reset the graph id if nothing is saved in the instance state
			graphId = null
		}
	}

	override fun setGraph(graphId: Int) {
		this.graphId = graphId
		navController.setGraph(graphId)
	}

	/**
	 * Passes the overall progress of the new destination to the presenter
	 */
	private fun handleNavigationChanged(navController: NavController, navigationDestination: NavDestination, bundle: Bundle?) {
		val presenter = presenter as CommissioningPresenter

		presenter.updateOverallProgress(obtainOverallProgress())
	}

	/**
	 * Reads the overall progress from the arguments of the current destination
	 */
	private fun obtainOverallProgress(): Int {
		if (navController.currentDestination == null) {
			return 0
		}

		// The progress is the default value of the destination argument named by
		// R.string.overallProgress; a missing argument or a non-Int value yields 0.
		val progressId = navController.currentDestination?.arguments?.get(getString(R.string.overallProgress))?.defaultValue

		if (progressId is Int) {
			return progressId
		}

		return 0
	}

	/**
	 * The destination listener is attached while the activity is started
	 */
	override fun onStart() {
		super.onStart()

		// Adding the listener also reports the current destination right away, so progress is sent
		// again on every start; while stopped, no updates reach the presenter.
		navController.addOnDestinationChangedListener(destinationChangedListener)
	}

	override fun onStop() {
		navController.removeOnDestinationChangedListener(destinationChangedListener)
		super.onStop()
	}

	/**
	 * bind observer for navigation so we can notify the presenter
	 */
	private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, bundle -> handleNavigationChanged(controller, destination, bundle) }

	/**
	 * The activity contract to start the automatic address detection and return the detected address
	 */
	class AutomaticAddressDetectionContract : ActivityResultContract<Unit, Address?>() {
		override fun createIntent(context: Context, input: Unit): Intent {
			return Intent(context, AutomaticAddressDetectionActivity::class.java)
		}
		override fun parseResult(resultCode: Int, intent: Intent?): Address? {
			// Only a successful result carrying an intent yields an address; any other result
			// gives null.
			return if (resultCode.isActivityResultSuccessful && intent != null) {
				// safe cast, so an unexpected extra yields null
				(intent.getSerializableExtra("address") as? Address)
			} else {
				null
			}
		}
	}
}
