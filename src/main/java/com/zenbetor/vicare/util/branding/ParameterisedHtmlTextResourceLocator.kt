/*
 * Resolves a string resource whose format arguments are HTML attributes: a colour and font face, a
 * string resource, or literal text. getString converts each argument into an
 * HtmlTextView.HtmlAttribute through Resources, lets HtmlAttributeBuilder build a string from each
 * one against the unformatted resource text, and formats the resource with those strings in list
 * order. The locator and its three argument types are Parcelable, and each creator reads fields in
 * the exact order its writeToParcel wrote them.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.zenbetor.vicare.view.HtmlTextView

import java.util.Objects

import unnamed.HtmlAttributeBuilder
import unnamed.getStringSafe

data class ParameterisedHtmlTextResourceLocator(
    private val res: Int,
    private val arguments: List<Arguments>
) : StringLocator {

    /**
     * The string resource that the arguments are formatted into.
     */
    val resId: Int
        get() = res

    /**
     * Sealed so the when in getString can cover Font, Text and TextValue without an else branch; a
     * new subtype needs a branch there and must be Parcelable, because arguments are written with
     * writeParcelable.
     */
    sealed interface Arguments : Parcelable

    /**
     * The colour resource is turned into a colour value only in getString; face may be null and is
     * passed on as is.
     */
    data class Font(@ColorRes val colorRes: Int, val face: String?) : Arguments {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(colorRes)
            parcel.writeString(face)
        }

        private class FontCreator : Parcelable.Creator<Font> {
            override fun createFromParcel(parcel: Parcel): Font {
                // Kotlin evaluates arguments left to right, so readInt consumes colorRes before
                // readString consumes face, matching the order in writeToParcel.
                return Font(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<out Font?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Font> = FontCreator()
        }
    }

    data class Text(@StringRes val res: Int) : Arguments {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(res)
        }

        private class TextCreator : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                return Text(parcel.readInt())
            }

            override fun newArray(size: Int): Array<out Text?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Text> = TextCreator()
        }
    }

    data class TextValue(val value: String) : Arguments {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(value)
        }

        private class TextValueCreator : Parcelable.Creator<TextValue> {
            override fun createFromParcel(parcel: Parcel): TextValue {
                // value is non-null, so writeToParcel never writes a null string here.
                return TextValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out TextValue?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextValue> = TextValueCreator()
        }
    }

    override fun getString(resources: Resources): String {
        // The raw resource text is only handed to buildAttribute; the returned string is formatted
        // separately below.
        val text = resources.getString(res)
        val arguments = arguments.map {
            when (it) {
                is Font -> HtmlTextView.HtmlAttribute.Font(resources.getColor(it.colorRes), it.face)
                is Text -> HtmlTextView.HtmlAttribute.Text(
                    Objects.requireNonNull(resources.getString(it.res))
                )

                is TextValue -> HtmlTextView.HtmlAttribute.Text(it.value)
            }
        }
        val attributes = arguments.map { HtmlAttributeBuilder.buildAttribute(text, it) }
        return resources.getStringSafe(res, *attributes.toTypedArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(res)
        // The count written here tells the creator how many parcelables follow.
        parcel.writeInt(arguments.size)
        for (argument in arguments) {
            parcel.writeParcelable(argument, i)
        }
    }

    private class ParameterisedHtmlTextResourceLocatorCreator :
        Parcelable.Creator<ParameterisedHtmlTextResourceLocator> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParameterisedHtmlTextResourceLocator {
            val res = parcel.readInt()
            val size = parcel.readInt()
            val arguments = ArrayList<Arguments?>(size)
            for (index in 0 until size) {
                // Each element is read with this class's class loader so that the argument's own
                // CREATOR can be found.
                arguments.add(parcel.readParcelable(ParameterisedHtmlTextResourceLocator::class.java.classLoader))
            }
            // The list was built as nullable because readParcelable returns a nullable type; the
            // cast does not check each element.
            return ParameterisedHtmlTextResourceLocator(res, arguments as List<Arguments>)
        }

        override fun newArray(size: Int): Array<out ParameterisedHtmlTextResourceLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParameterisedHtmlTextResourceLocator> =
            ParameterisedHtmlTextResourceLocatorCreator()
    }
}
