package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Factory class used to inflate ColorStateList objects.
 */
public final class ColorStateListInflater {
  /**
   * Skips everything before the first start tag. Throws XmlPullParserException when the document
   * has no element at all. A null theme means theme attributes in items are not resolved.
   */
  @NonNull
  public static ColorStateList inflate(@NonNull final Resources resources,
                                       @NonNull final XmlResourceParser xmlParser,
                                       @Nullable final Resources.Theme theme) throws XmlPullParserException, IOException {
    final AttributeSet attributeSet = Xml.asAttributeSet(xmlParser);
    int type;
    while ((type = xmlParser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
      // Empty loop.
    }

    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }

    @NonNull final ColorStateList colorStateList;
    colorStateList = parseColorStateList(resources, xmlParser, attributeSet, theme);
    return colorStateList;
  }

  /**
   * The root element must be "selector". Only direct "item" children are read and anything else is
   * skipped, so a selector with no items yields an empty ColorStateList.
   */
  @NonNull
  public static ColorStateList parseColorStateList(@NonNull final Resources resources,
                                                   @NonNull final XmlPullParser parser,
                                                   @NonNull final AttributeSet attrs,
                                                   @Nullable final Resources.Theme theme)
      throws XmlPullParserException, IOException {
    final String name = parser.getName();
    if (!name.equals("selector")) {
      throw new XmlPullParserException(parser.getPositionDescription()
                                       + ": invalid color state list tag "
                                       + name);
    }
    // Depth of the item elements. Example: a selector at depth 1 has items at depth 2. Any end tag
    // above that depth closes the list.
    final int innerDepth = parser.getDepth() + 1;

    // Create a dynamic array of colors.
    @NonNull int[][] stateSpecList = new int[20][];
    @NonNull int[]   colorList     = new int[20];
    int listSize = 0;
    int          type;
    int          depth;
    while (true) {
      type = parser.next();
      if (type == XmlPullParser.END_DOCUMENT) {
        // Reached the end of the document.
        break;
      }
      depth = parser.getDepth();
      if (depth < innerDepth && type == XmlPullParser.END_TAG) {
        // Reached the end of the color state list.
        break;
      }
      // Verify that if the element is correct.
      if (!(type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item"))) {
        // If the element is not what it should be, we ignore it and jump back to the reading.
        continue;
      }
      // Fetch the attributes of the item.
      @NonNull final int[] attrList = StyleableAttributes.PRIMARY_ATTRS;
      final TypedArray typedArray;
      if (theme == null) {
        typedArray = resources.obtainAttributes(attrs, attrList);
      } else {
        typedArray = theme.obtainStyledAttributes(attrs, attrList, 0, 0);
      }
      // -1 means the color attribute is a literal or missing rather than a resource reference.
      int baseColor = typedArray.getResourceId(0, -1);
      // If we have a resource id
      if (baseColor != -1) {
        // The TypedValue is reused per thread to avoid one allocation per item. Being
        // thread-local, concurrent inflations never share it.
        TypedValue value = typedValueCache.get();
        // Get the existing one or create it if it was first time.
        if (value == null) {
          typedValueCache.set(value = new TypedValue());
        }
        resources.getValue(baseColor, value, true);
        // If it is a color.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
            && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
          // Use the color directly as there is no need to load any xml
          baseColor = typedArray.getColor(0, Color.MAGENTA);
        } else {
          // Load the xml color state list feature color.
          try {
            // A color resource that is itself a selector is inflated recursively and contributes
            // its default color. If that fails, the item falls back to getColor, which yields
            // magenta when no color can be read.
            baseColor = inflate(resources, resources.getXml(baseColor), theme).getDefaultColor();
          } catch (final Exception unused) {
            baseColor = typedArray.getColor(0, Color.MAGENTA);
          }
        }
      } else {
        // We dont have a resource id and either just use the color directly or magenta.
        baseColor = typedArray.getColor(0, Color.MAGENTA);
      }
      @NonNull
      final float alphaMod;
      // Index 1 is checked before index 3, so it wins when both are set. A missing alpha leaves
      // 1.0, meaning no change.
      if (typedArray.hasValue(1)) {
        alphaMod = typedArray.getFloat(1, 1.0f);
      } else if (typedArray.hasValue(3)) {
        alphaMod = typedArray.getFloat(3, 1.0f);
      } else {
        alphaMod = 1.0f;
      }
      @NonNull
      final float lStarMod;
      // Index 2 is read only on Android 12 and above. -1 marks lStar as unset, since only 0 to 100
      // counts as a valid L*.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && typedArray.hasValue(2)) {
        lStarMod = typedArray.getFloat(2, -1.0f);
      } else {
        lStarMod = typedArray.getFloat(4, -1.0f);
      }
      typedArray.recycle();
      // Fetch the states and remove color and alpha.
      int attrIndex2 = 0;
      // The array is sized for all attributes, then trimmed to the states actually kept. A true
      // state stores +id and false stores -id. An item with no states gets an empty spec, which
      // matches every state; since the first matching item wins, such an item belongs last.
      final int[] stateSpec = new int[attrs.getAttributeCount()];
      for (int attrIndex = 0; attrIndex < stateSpec.length; attrIndex++) {
        final int stateResId = attrs.getAttributeNameResource(attrIndex);
        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
            && stateResId != R.attr.alpha
            && stateResId != R.attr.lStar) {
          final int stateSetIndex = attrIndex2++;
          final boolean stateValue = attrs.getAttributeBooleanValue(attrIndex, false);
          stateSpec[stateSetIndex] = (stateValue) ? stateResId : -stateResId;
        }
      }
      final int[] trimmedSpec = StateSet.trimStateSet(stateSpec, attrIndex2);
      // Color handling
      final boolean hasLstar = lStarMod >= 0.0f && lStarMod <= 100.0f;
      if (alphaMod != 1.0f || hasLstar) {
        // The alpha is modulated from the alpha of the original color.
        final int alphaTarget = RangeUtils.coerceIn((int) (Color.alpha(baseColor) * alphaMod + 0.5f), 0, 255);
        int dynamicColor = baseColor;
        if (hasLstar) {
          // If we use lStar instead of lightness, we need to convert our current color from
          // Lab to CAM16 JCH which has lightness and chroma (tone and chroma in Lab)
          final Cam16Color originalCam = Cam16Color.fromArgb(baseColor);
          // Using the hue and chroma from the original color.
          final float hue = originalCam.hue;
          final float chroma = originalCam.chroma;
          final ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;

          // Near-gray colors, and L* that rounds to 0 or 100, skip the chroma search entirely.
          if (chroma < 1.0 || Math.round(lStarMod) <= 0.0 || Math.round(lStarMod) >= 100.0) {
            // L* values of 0.0 and 100.0 are effectively black and white.
            dynamicColor = ColorUtils.lStarToColor(lStarMod);
          } else {
            final float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
            // Binary search over chroma, looking for the highest chroma that still matches L*.
            float low = 0f;
            float high = chroma;
            final float deltaEPass = 1f; // Smallest delta E to pass.
            final float deltaLstarPass = .2f; // Smallest L* to pass.
            final float deltaLstarFail = 1000f; // Used to force delta L* to still consider a closest color
            final float deltaEFail = 1000f; // Used to force delta E to still consider a closest color
            Cam16Color answer = null;

            boolean firstIteration = true; // The first try uses the full original chroma.
            float currentChroma = high;
            // Outer binary search on chroma, stopping once the interval is under 0.4. The first
            // pass tries the full original chroma and stops early if it already matches.
            while (Math.abs(low - high) >= .4f) {
              float bestDeltaEToPassingColorInChroma = deltaEFail;
              float bestLstarInChroma = deltaLstarFail;
              float low2 = 0f;
              float high2 = 100f;
              Cam16Color closestColor = null;
              // Binary search over J for a color whose L* is close to the requested one.
              while (Math.abs(low2 - high2) > .01f) {
                // Inner binary search on J over 0..100 down to 0.01, moving toward the requested
                // L* by comparing the measured L* of each candidate.
                final float possibleLstar = (high2 - low2) / 2.0f + low2;
                final int possibleARGB = Cam16Color.fromJch(possibleLstar, currentChroma, clampedHue)
                                                   .toArgb(viewingConditions);
                // Relative luminance of the candidate, converted to L*.
                final float red = ColorUtils.linearized(Color.red(possibleARGB));
                final float green = ColorUtils.linearized(Color.green(possibleARGB));
                final float blue = ColorUtils.linearized(Color.blue(possibleARGB));
                // Row 1 of the sRGB-to-XYZ matrix gives Y, the relative luminance.
                final float[] luminanceRow = ColorUtils.SRGB_TO_XYZ[1];
                final float luminance = (red * luminanceRow[0] + green * luminanceRow[1]
                                         + blue * luminanceRow[2]) / 100.0f;
                final float possibleLstarReal;
                // CIE L* from Y: 0.008856 is (6/29)^3 and 903.2963 is (29/3)^3. Example: Y = 0.18
                // gives cbrt 0.5646 × 116 − 16 ≈ 49.5.
                if (luminance <= 0.008856452f) {
                  possibleLstarReal = luminance * 903.2963f;
                } else {
                  possibleLstarReal = (float) Math.cbrt(luminance) * 116.0f - 16.0f;
                }
                final float deltaL = Math.abs(lStarMod - possibleLstarReal);
                if (deltaL < deltaLstarPass) {
                  // Possible color matches L*.
                  final Cam16Color possibleCam = Cam16Color.fromArgb(possibleARGB);
                  final Cam16Color closestAttemptInScaledL = Cam16Color.fromJch(
                      possibleCam.lightness,
                      possibleCam.chroma,
                      clampedHue);
                  final float deltaJ = possibleCam.jStar - closestAttemptInScaledL.jStar;
                  final float deltaA = possibleCam.aStar - closestAttemptInScaledL.aStar;
                  final float deltaB = possibleCam.bStar - closestAttemptInScaledL.bStar;
                  final float deltaE = (float) (Math.pow(
                      Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                  // A candidate is kept only if its L* is within 0.2 and its delta E is at most 1.
                  if (deltaE <= deltaEPass) {
                    bestDeltaEToPassingColorInChroma = deltaE;
                    bestLstarInChroma = deltaL;
                    closestColor = possibleCam;
                  }
                }
                // Exits early only on an exact zero for both deltas. Otherwise the search runs to
                // its interval limit.
                if (bestDeltaEToPassingColorInChroma == 0f && bestLstarInChroma == 0f) {
                  // We found an exact color & we're done.
                  break;
                }
                if (possibleLstarReal < lStarMod) {
                  low2 = possibleLstar;
                } else {
                  high2 = possibleLstar;
                }
              }
              if (firstIteration) {
                if (closestColor != null) {
                  // The original chroma already works.
                  answer = closestColor;
                  break;
                }
                firstIteration = false;
              } else if (closestColor == null) {
                // If we didn't find an answer at this chroma, this is now the max chroma.
                high = currentChroma;
              } else {
                // If we did find an answer, it's the best one so far (higher chroma).
                answer = closestColor;
                low = currentChroma;
              }
              currentChroma = (high - low) / 2 + low;
            }

            // No chroma produced a passing color, so the search result is discarded.
            if (answer == null) {
              dynamicColor = ColorUtils.lStarToColor(lStarMod);
            } else {
              dynamicColor = answer.toArgb(viewingConditions);
            }
          }
        }
        // Keeps the RGB of the adjusted color and replaces its alpha. Example: alphaTarget 128
        // puts 0x80 in the top byte.
        baseColor = (dynamicColor & 0x00FF_FFFF) | (alphaTarget << 24);
      }
      // Append the color, growing the array when needed.
      if (listSize + 1 > colorList.length) {
        // Both arrays start at 20, so the first growth happens at item 21 and doubles to 40. The 8
        // applies only to arrays of size 4 or less.
        final int[] newColorList = new int[listSize <= 4 ? 8 : listSize * 2];
        System.arraycopy(colorList, 0, newColorList, 0, listSize);
        colorList = newColorList;
      }
      colorList[listSize] = baseColor;
      // And we modify the stateset in the same way.
      if (listSize + 1 > stateSpecList.length) {
        final int[][] newStateSpecList = (int[][]) Array.newInstance(
            stateSpecList.getClass()
                         .getComponentType(),
            listSize <= 4 ? 8 : listSize * 2);
        System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
        stateSpecList = newStateSpecList;
      }
      // Colors and state specs are kept index-aligned, and ColorStateList relies on that pairing.
      stateSpecList[listSize] = trimmedSpec;
      // And increase the array size by 1.
      listSize++;
    }
    // Trim the arrays to the number of parsed items.
    @NonNull int[] colors = new int[listSize];
    @NonNull int[][] stateSpecs = new int[listSize][];

    System.arraycopy(colorList, 0, colors, 0, listSize);
    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

    return new ColorStateList(stateSpecs, colors);
  }

  // Keep track of the values while parsing the XML resource file.
  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

}
