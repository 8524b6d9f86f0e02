package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zenbetor.vicare.R

/**
 * Navigation action to the geofencing map, in assistant mode or not.
 */
data class GeofencingAssistantMapArgs(val isAssistantMode: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.action_map

    override val arguments: Bundle
        get() = bundleOf("assistantMode" to isAssistantMode)
}
