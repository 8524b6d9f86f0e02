package unnamed

import com.zenbetor.vicare.screen.settings.value.Setting

/**
 * Click on a settings row: the tab screens pass the row's setting to their listener.
 */
interface SettingItemClickListener {
    fun onSettingItemClick(setting: Setting)
}
