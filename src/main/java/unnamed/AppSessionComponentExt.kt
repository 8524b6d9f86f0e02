package unnamed

import androidx.fragment.app.Fragment

/**
 * The host's screens' component: the application component together with the selected
 * installation's component (BasePresenterActivity.getComponent), which the sheets' components take
 * as their appSessionComponent (DaggerEnergyConsumptionComponent, DaggerInstallationChooserComponent).
 * The same component as PresenterFragment2.screenComponent and BaseBottomSheetFragment2's
 * getActivityComponent; requireActivity throws when the fragment is not attached, and the host must
 * be a BasePresenterActivity.
 */
fun Fragment.requireAppSessionComponent(): LegacyScreenContract =
    (requireActivity() as BasePresenterActivity<*>).getComponent()
