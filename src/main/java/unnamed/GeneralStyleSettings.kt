/*
 * Holds optional banner style settings: colours as strings, plus toggle, font, logo, link and
 * window options. Every field defaults to null, so any subset can be supplied.
 */
package unnamed

data class GeneralStyleSettings(
    val textColor: String? = null,
    val layerBackgroundColor: String? = null,
    val layerBackgroundSecondaryColor: String? = null,
    val linkColor: String? = null,
    val tabColor: String? = null,
    val bordersColor: String? = null,
    val toggleStyleSettings: ToggleStyleSettings? = null,
    val font: BannerFont? = null,
    val logo: Logo? = null,
    val links: List<LinkSettings>? = null,
    val disableSystemBackButton: Boolean? = null,
    val statusBarColor: String? = null,
    val windowFullscreen: Boolean? = null
)
