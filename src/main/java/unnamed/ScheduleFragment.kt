/*
 * Gives the reset-schedule fragment its presenter after the base injection runs. It builds a
 * presenter factory from the activity component and this fragment, and wraps that factory in a
 * double-checked provider. The instance it yields is cast to ResetSchedulePresenter.
 */
package unnamed

import android.os.Bundle
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ScheduleFragment : BaseResetScheduleFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val activityComponent = getActivityComponent()
        presenter = DoubleCheck.provider(
            FragmentPresenterFactory(
                ComponentProvider7(activityComponent, 22),
                InstanceFactory.create(this),
                ComponentDependencyProvider(activityComponent, 16),
                ComponentServiceProvider(activityComponent, 19),
                ComponentManagerProvider(activityComponent, 20),
                2
            )
        ).get() as ResetSchedulePresenter
    }
}
