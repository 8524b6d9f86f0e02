/*
 * Holds a font family name together with its weight and style values, extending PlatformBridge.
 */
package unnamed

class FontFamilySpec(
    val familyName: String,
    val weight: PredefinedStorageButtonInfo,
    val style: PredefinedButtonInfo
) : PlatformBridge()
