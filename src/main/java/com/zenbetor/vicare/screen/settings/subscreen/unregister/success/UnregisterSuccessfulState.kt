/*
 * Bundles, for each of three unregister outcomes, the string and drawable resource IDs that a
 * success screen needs: title, description, button label, image and the image's content
 * description. A caller picks one constant and reads its five fields.
 */
package com.zenbetor.vicare.screen.settings.subscreen.unregister.success

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

enum class UnregisterSuccessfulState(@StringRes val title: Int, @StringRes val description: Int, @StringRes val button: Int, @DrawableRes val image: Int, @StringRes val imageContentDescription: Int) {
    /**
     * MultiInstallationUnregistered and InstallationUnregistered share the title and the image
     * content description, and differ in description, button and image.
     */
    MultiInstallationUnregistered(
        title = R.string.screen_unregister_installation_title,
        description = R.string.screen_unregister_multiinstallation_description,
        button = R.string.screen_unregister_multiinstallation_button,
        image = R.drawable.ic_unregister_multiinstallation,
        imageContentDescription = R.string.screen_unregister_installation_image_contentDescription),
    InstallationUnregistered(
        title = R.string.screen_unregister_installation_title,
        description = R.string.screen_unregister_installation_description,
        button = R.string.screen_unregisterSystem_continue,
        image = R.drawable.ic_unregister_installation,
        imageContentDescription = R.string.screen_unregister_installation_image_contentDescription),
    /**
     * GatewayUnregistered uses its own communication-module strings and the shared common_done
     * button label.
     */
    GatewayUnregistered(
        title = R.string.screen_unregister_communication_module_title,
        description = R.string.screen_unregister_communication_module_description,
        button = R.string.common_done,
        image = R.drawable.ic_unregister_gateway,
        imageContentDescription = R.string.screen_unregister_communication_module_image_contentDescription)
}
