/*
 * Builds one Compose FontFamily from five bundled brand font resources when the class is first
 * loaded. Each resource is bound to a weight: normal, medium, 700, 300 and semi-bold. Text that
 * uses brandFontFamily gets the file matching its requested weight, and unlisted weights fall back
 * to the nearest registered one.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import com.zenbetor.vicare.R;

import java.util.Arrays;
import java.util.Objects;

public final class BrandFonts {
    public static final FontFamily brandFontFamily;

    static {
        Font[] fonts = {
                ComposeJavaInterop.font(R.font.brand_regular, FontWeight.Companion.getNormal()),
                ComposeJavaInterop.font(R.font.brand_medium, FontWeight.Companion.getMedium()),
                ComposeJavaInterop.font(R.font.brand_bold, FontWeight.Companion.getW700()),
                ComposeJavaInterop.font(R.font.brand_light, FontWeight.Companion.getW300()),
                ComposeJavaInterop.font(R.font.brand_semi_bold, FontWeight.Companion.getSemiBold())};
        brandFontFamily = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
    }
}
