/*
 * Describes one hero value row for the energy details list, bound to a fixed layout and a fixed id
 * of 1. The main constructor takes the shown values plus defaultsMask. Each property is resolved
 * once at construction, and a set bit in the mask replaces that value with null, 0 or false.
 * Equality and hashing compare only the resolved values, so items built with different masks but
 * the same results are equal.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

class HeroValueItem(
    val heroValue: String,
    heroUnit: String?,
    heroStatus: String?,
    @DrawableRes statusDrawable: Int,
    contentDescription: String?,
    defaultsMask: Int,
): Matchable2 {
    /**
     * The five shown values with every other setting at its default: the mask 176 (0x10, 0x20 and
     * 0x80) that the Java callers pass with these same five values.
     */
    constructor(
        heroValue: String,
        heroUnit: String?,
        heroStatus: String?,
        @DrawableRes statusDrawable: Int,
        contentDescription: String?
    ) : this(heroValue, heroUnit, heroStatus, statusDrawable, contentDescription, 176)

    override fun getId(): Int = 1

    override fun getCode(): Int = R.layout.item_energy_details_hero_value

    // Each set bit of defaultsMask leaves the matching value at its default
    val heroUnit: String? = if ((defaultsMask and 0x4) != 0) null else heroUnit
    val heroStatus: String? = if ((defaultsMask and 0x8) != 0) null else heroStatus

    /**
     * With the five-value constructor's mask 176, bit 0x10 is set, so this becomes 0. Bit 0x20 is
     * also set, so isStatusHtml is false, while unit, status, drawable and content description
     * stay as given.
     */
    @StringRes
    val statusFormatStringRes = if ((defaultsMask and 0x10) != 0) 0 else R.string.screen_livePowerProduction_coverageMessage
    val isStatusHtml = (defaultsMask and 0x20) == 0

    @DrawableRes
    val statusDrawable: Int = if ((defaultsMask and 0x40) != 0) 0 else statusDrawable
    val contentDescription: String? = if ((defaultsMask and 0x100) != 0) null else contentDescription

    override fun equals(other: Any?) = this === other || other is HeroValueItem && heroValue == other.heroValue &&
        heroUnit == other.heroUnit && heroStatus == other.heroStatus && statusFormatStringRes == other.statusFormatStringRes &&
        isStatusHtml == other.isStatusHtml && statusDrawable == other.statusDrawable && contentDescription == other.contentDescription


    /**
     * Adds the constant id and a constant false at the position toString labels isStatusClickable.
     * Both are the same for every item, so equal items still hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + heroValue.hashCode()
        result = 31 * result + (heroUnit?.hashCode() ?: 0)
        result = 31 * result + (heroStatus?.hashCode() ?: 0)
        result = 31 * result + statusFormatStringRes.hashCode()
        result = 31 * result + isStatusHtml.hashCode()
        result = 31 * result + statusDrawable.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "HeroValueItem(id=$id, heroValue=$heroValue, heroUnit=$heroUnit, heroStatus=$heroStatus" +
        ", statusFormatStringRes=$statusFormatStringRes, isStatusHtml=$isStatusHtml, statusDrawable=$statusDrawable" +
        ", isStatusClickable=false, contentDescription=$contentDescription)"
}
