/*
 * Adapts a TypefaceLoader's resolver into a four-argument function from font family, weight, style
 * and synthesis to an Android Typeface. Immutable results are unwrapped directly. Any other result
 * is pushed onto the loader's resolvedTypefaces chain as a new TypefaceTracker linked to the
 * previous head, and its typeface is returned.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function4;

public final class TypefaceResolverFunction implements Function4 {
   public final TypefaceLoader fontLoader;

   public TypefaceResolverFunction(TypefaceLoader fontLoader) {
      this.fontLoader = fontLoader;
   }

   @Override
   public final Object invoke(Object fontFamilyArg, Object weightArg, Object styleArg, Object synthesisArg) {
      androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily)fontFamilyArg;
      FontWeightSpec weight = (FontWeightSpec)weightArg;
      // Style and synthesis arrive wrapped; only their value fields reach the resolver.
      FontWeightValue style = (FontWeightValue)styleArg;
      FontSynthesisValue synthesis = (FontSynthesisValue)synthesisArg;
      TypefaceLoader loader = this.fontLoader;
      androidx.compose.ui.text.font.TypefaceResult result = loader.resolver.resolve(fontFamily, weight, style.value, synthesis.value);
      if(!(result instanceof androidx.compose.ui.text.font.TypefaceResult.Immutable)) {
         // non-immutable results are tracked so later changes can be detected
         Object typeface = (loader.resolvedTypefaces = new TypefaceTracker(result, loader.resolvedTypefaces)).typeface;
         return (Typeface)typeface;
      }

      Object typeface = ((androidx.compose.ui.text.font.TypefaceResult.Immutable)result).c;
      return (Typeface)typeface;
   }
}
