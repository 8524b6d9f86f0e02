package unnamed;

import com.zenbetor.vicare.R;

import java.util.Arrays;
import java.util.Objects;

/**
 * Builds the shared brand FontListFamily once, when the class initializes, from five font
 * resources.
 */
public final class BrandFonts {
    public static final FontListFamily brandFontFamily;

    static {
        FontDescriptor[] fonts = {
                StringResources2.font(R.font.brand_regular, FontWeights.Normal),
                StringResources2.font(R.font.brand_medium, FontWeights.Medium),
                StringResources2.font(R.font.brand_bold, FontWeights.W700),
                StringResources2.font(R.font.brand_light, FontWeights.W300),
                StringResources2.font(R.font.brand_semi_bold, FontWeights.SemiBold)};
        // Arrays.asList never returns null, so this requireNonNull check cannot throw.
        brandFontFamily = new FontListFamily(Objects.requireNonNull(Arrays.asList(fonts)));
    }
}
