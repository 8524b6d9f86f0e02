package unnamed

/**
 * hashCode equals a four-field data-class hash ((a*31+b)*31+c)*31+d with b and d null, giving
 * (a*961+c)*31.
 */
data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyle? = null,
) {
    // The first layer style settings and the variant name are always null.
    override fun hashCode(): Int =
        ((generalStyleSettings?.hashCode() ?: 0) * 961 + (secondLayerStyleSettings?.hashCode() ?: 0)) * 31

    override fun toString(): String =
        "BannerSettings(generalStyleSettings=$generalStyleSettings, firstLayerStyleSettings=null, " +
            "secondLayerStyleSettings=$secondLayerStyleSettings, variantName=null)"
}
