/*
 * Helpers that convert text sizes to pixels and attach Android style spans to ranges of a
 * Spannable. Sizes arrive as packed longs whose unit type is read through TextUnitValue.getType:
 * sp sizes go through the density, em sizes scale a reference size, and any other unit yields NaN
 * or no span. Each span is attached from start to end with flag 33, which is
 * Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.math.MathKt;

public final class TextSpanUtils {

    // Unit types: 4294967296L is sp, 8589934592L is em

    public static final float toPixels(long fontSize, float parentFontSize, DensityConverter density) {
        // An unspecified size inherits the parent's size.
        if (TextUnitValue.isEqual(fontSize, TextUnitValue.UNSPECIFIED)) {
            return parentFontSize;
        }
        long unitType = TextUnitValue.getType(fontSize);
        if (ModeSet.isEqual(unitType, 4294967296L)) {
            return density.toPx(fontSize);
        }
        if (ModeSet.isEqual(unitType, 8589934592L)) {
            // Em is relative to the parent, so 2em with a parent of 12px gives 24px.
            return TextUnitValue.getValue(fontSize) * parentFontSize;
        }
        return Float.NaN;
    }

    public static final float fromPixels(long fontSize, float value, DensityConverter density) {
        long unitType = TextUnitValue.getType(fontSize);
        if (ModeSet.isEqual(unitType, 4294967296L)) {
            // Above a font scale of 1.05 the result is derived from value: it is scaled by the sp
            // size over value converted back to sp, so 14sp with value 42px that converts to 21sp
            // yields 28px.
            if (density.getFontScale() > 1.05d) {
                return value * (TextUnitValue.getValue(fontSize) / TextUnitValue.getValue(density.toSp(value)));
            }
            // At lower font scales value is ignored and the sp size converts through the density.
            return density.toPx(fontSize);
        }
        if (ModeSet.isEqual(unitType, 8589934592L)) {
            // Em scales value directly, so 1.5em with value 16 gives 24.
            return TextUnitValue.getValue(fontSize) * value;
        }
        return Float.NaN;
    }

    public static final void applyForegroundColor(Spannable text, long color, int start, int end) {
        // A color equal to 16 adds no span.
        if (color != 16) {
            text.setSpan(new ForegroundColorSpan(ColorConverter.toArgb(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable text, long fontSize, DensityConverter density, int start, int end) {
        long unitType = TextUnitValue.getType(fontSize);
        if (ModeSet.isEqual(unitType, 4294967296L)) {
            // The false flag makes AbsoluteSizeSpan read the rounded size as pixels, not dips.
            text.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(fontSize)), false), start, end, 33);
        } else if (ModeSet.isEqual(unitType, 8589934592L)) {
            // Em sizes use the em factor as a relative size multiplier; other units add no span.
            text.setSpan(new RelativeSizeSpan(TextUnitValue.getValue(fontSize)), start, end, 33);
        }
    }

    public static final void applyLocales(Spannable text, LocaleListHolder localeList, int start, int end) {
        // A null list adds no span.
        if (localeList != null) {
            ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeList, 10));
            for (LocaleWrapper wrapper : localeList.locales) {
                list.add(wrapper.locale);
            }
            Object[] array = list.toArray(new Locale[0]);
            Locale[] localeArray = (Locale[]) array;
            // All wrapped locales are copied, in order, into one LocaleList for a single
            // LocaleSpan.
            Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
            text.setSpan(new LocaleSpan(new LocaleList(localeCopy)), start, end, 33);
        }
    }
}
