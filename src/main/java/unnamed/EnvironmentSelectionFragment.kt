/*
 * Shows environment items in a list bottom sheet titled with the environment-selection string.
 * Dependencies are injected through a Dagger component built from the app component and this
 * fragment. The rows come from the adapter that createAdapter returns.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.R

class EnvironmentSelectionFragment : ListBottomSheetFragment<EnvironmentBottomSheetItem>() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        DaggerEnvironmentSelectionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after the base class has set up the view.
        setTitle(getString(R.string.login_select_environment))
    }

    override fun createAdapter(): ListAdapter<EnvironmentBottomSheetItem, out ListAdapter2<EnvironmentBottomSheetItem>> = ScheduleItemAdapter(this)
}
