/*
 * Resolves a typeface from a font name and style, caching results in one static map. loadTypeface
 * maps a known name, case-insensitively, either to a bundled asset font or to a theme attribute
 * read through resolveAttrTypeface, falls back to the platform family of that name, and then
 * derives the styled variant. Asset fonts and styled variants share the map, keyed by asset path
 * and by name plus style.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import com.zenbetor.vicare.R;

import java.util.HashMap;
import java.util.Locale;

public final class FontLoader {

  public static final HashMap<String, Typeface> fontCache = new HashMap<>();

  public static Typeface resolveAttrTypeface(Context context, int attrRes) {
    Typeface typeface = null;
    // Zero means no attribute, so the theme lookup is skipped entirely.
    if (attrRes == 0) {
      return null;
    }
    TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{attrRes});
    attributes.getClass();
    try {
      int resourceId = attributes.getResourceId(0, 0);
      // An attribute that is unset or not a resource reference yields 0, and null is returned.
      if (resourceId != 0) {
        typeface = androidx.core.content.res.ResourcesCompat.getFont(context, resourceId);
      }
      return typeface;
    } finally {
      // Recycling in finally releases the TypedArray even when font loading throws.
      attributes.recycle();
    }
  }

  public static Typeface loadTypeface(int style, Context context, String fontName) {
    Typeface typefaceCreateFromAsset;
    context.getClass();
    Locale locale = Locale.ROOT;
    locale.getClass();
    String string = fontName.toLowerCase(locale);
    string.getClass();
    if (string.equals("fontawesome")) {
      HashMap<String, Typeface> map = fontCache;
      typefaceCreateFromAsset = map.get("fonts/fontawesome-webfont.otf");
      if (typefaceCreateFromAsset == null) {
        typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.otf");
        map.put("fonts/fontawesome-webfont.otf", typefaceCreateFromAsset);
      }
    } else {
      typefaceCreateFromAsset = null;
      switch (string) {
        case "brand-medium":
          typefaceCreateFromAsset = resolveAttrTypeface(context, R.attr.brandFontMedium);
          break;
        case "brand-bold":
          typefaceCreateFromAsset = resolveAttrTypeface(context, R.attr.brandFontBold);
          break;
        case "brand-regular":
          typefaceCreateFromAsset = resolveAttrTypeface(context, R.attr.brandFontRegular);
          break;
        case "brand-light":
          typefaceCreateFromAsset = resolveAttrTypeface(context, R.attr.brandFontLight);
          break;
        case "brand-semibold":
          typefaceCreateFromAsset = resolveAttrTypeface(context, R.attr.brandFontSemiBold);
          break;
      }
      if (typefaceCreateFromAsset == null) {
        typefaceCreateFromAsset = null;
      }
    }
    // Unknown names, and brand attributes that resolve to nothing, fall back to the system family
    // of that name.
    if (typefaceCreateFromAsset == null) {
      typefaceCreateFromAsset = Typeface.create(fontName, 0);
    }
    HashMap<String, Typeface> map2 = fontCache;
    // styled variants are cached per font name and style
    String cacheKey = fontName + "|" + style;
    // The key uses the name as passed, not lowercased, so "Brand-Bold" and "brand-bold" at style 1
    // are cached under the separate keys "Brand-Bold|1" and "brand-bold|1".
    Typeface typeface = map2.get(cacheKey);
    if (typeface == null) {
      typeface = Typeface.create(typefaceCreateFromAsset, style);
      map2.put(cacheKey, typeface);
    }
    return typeface;
  }
}
