package com.zenbetor.vicare.service.resource.level

import android.content.res.Resources

/**
 * How a level (a schedule level, a flow level, a price level ...) is shown: its label, icon and
 * colours. Every resource id is 0 when the level has no such resource; a subclass overrides what
 * it shows.
 */
abstract class LevelLocator {

    enum class BorderStyle {
        Solid,
        Dashed,
    }

    /**
     * A level no list locator maps: it shows only the backend's name of the level.
     */
    class UNKNOWN(override val scheduleLevelName: String?) : LevelLocator()

    open val iconRes: Int
        get() = 0

    open val colorRes: Int
        get() = 0

    open val backgroundColor: Int
        get() = 0

    open val iconColor: Int
        get() = 0

    open val textColor: Int
        get() = 0

    open val labelRes: Int
        get() = 0

    open val fractalIconRes: Int
        get() = 0

    open val tileIconRes: Int
        get() = 0

    open val borderStyle: BorderStyle
        get() = BorderStyle.Solid

    /**
     * The backend's name of the level, null when the level has none.
     */
    open val scheduleLevelName: String?
        get() = null

    /**
     * The label resource's text; the backend name when there is no label resource.
     */
    open fun getLabel(resources: Resources): String =
        if (labelRes != 0) resources.getString(labelRes) else scheduleLevelName.orEmpty()

    fun getName(resources: Resources): String = getLabel(resources)

    /**
     * The schedule level's tag; null for a level that has none.
     */
    open fun getKey(): String? = null

    open fun getContentColorRes(): Int = 0

    open fun getIconTintAttr(): Int = 0

    open fun getIconAttr(): Int = 0

    /**
     * The operating program's name; null for a level that names none.
     */
    open fun getOperatingProgramName(resources: Resources): String? = null

    /**
     * The border colour; null for a level drawn without one.
     */
    open fun getBorderColor(): Int? = null

    open fun getDescription(): String? = null

    /**
     * The icon resource, in the call form the heating circuit details screen uses.
     */
    fun iconRes(): Int = iconRes

    companion object {
        /**
         * A level with nothing to show: no label, icon or colours, and no backend name.
         */
        @JvmField
        val EMPTY: LevelLocator = object : LevelLocator() {}
    }
}
