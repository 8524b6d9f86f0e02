/*
 * Holds the app's fixed set of Compose text styles as static constants, all built once in the
 * static initializer when the class is first loaded. Most come from ComposeJavaInterop.textStyle
 * with the brand font family, each with its own size in sp and weight, on a scale from 130sp down
 * to 10sp. The last eight fields are read from a default-constructed material3 Typography. Every
 * reader shares the same TextStyle instances, so changing a value here changes every screen using
 * that style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class Typography2 {
	/**
	 * Largest style at 130sp; sizes step down through the fields in declaration order, never
	 * rising, to 10sp at nanoTiny.
	 */
	public static final TextStyle displayHuge;
	public static final TextStyle displayLarge;
	public static final TextStyle displayMedium;
	/**
	 * Same 40sp as headlineMedium; only the medium weight sets it apart.
	 */
	public static final TextStyle headlineLarge;
	public static final TextStyle headlineMedium;
	/**
	 * Same 32sp as titleMedium; again only the medium weight differs.
	 */
	public static final TextStyle titleLarge;
	public static final TextStyle titleMedium;
	public static final TextStyle titleSmall;
	/**
	 * Shares 28sp with titleSmall and bodyLarge; the three differ only in weight: normal here,
	 * medium for titleSmall, bold for bodyLarge.
	 */
	public static final TextStyle bodyXLarge;
	public static final TextStyle bodyLarge;
	public static final TextStyle bodyMedium;
	/**
	 * Built with exactly the same arguments as labelMedium, so both render alike; the same holds
	 * for captionMedium and captionSmall, footnoteMedium and footnoteSmall, and microLarge and
	 * microSmall.
	 */
	public static final TextStyle labelLarge;
	public static final TextStyle labelMedium;
	public static final TextStyle labelSmall;
	public static final TextStyle captionLarge;
	public static final TextStyle captionMedium;
	public static final TextStyle captionSmall;
	public static final TextStyle overlineLarge;
	public static final TextStyle buttonLarge;
	public static final TextStyle buttonMedium;
	public static final TextStyle subtitleLarge;
	public static final TextStyle subtitleMedium;
	public static final TextStyle subtitleSmall;
	public static final TextStyle footnoteLarge;
	public static final TextStyle footnoteMedium;
	public static final TextStyle footnoteSmall;
	public static final TextStyle microLarge;
	public static final TextStyle microMedium;
	public static final TextStyle microSmall;
	public static final TextStyle nanoLarge;
	public static final TextStyle nanoMedium;
	public static final TextStyle nanoSmall;
	public static final TextStyle nanoTiny;
	// displaySmall, headlineSmall, bodySmall and the five *Emphasized styles are read by ChartStyles, but
	// their values are not in the project: PLACEHOLDERS, the styles of the same name in material3's
	// baseline Typography() (the emphasized ones are internal getters there).
	public static final TextStyle displaySmall;
	public static final TextStyle headlineSmall;
	public static final TextStyle bodySmall;
	public static final TextStyle headlineLargeEmphasized;
	public static final TextStyle headlineMediumEmphasized;
	public static final TextStyle headlineSmallEmphasized;
	public static final TextStyle titleLargeEmphasized;
	public static final TextStyle titleMediumEmphasized;

	static {
		// Read once and shared by every locally built style; the eight copied material3 styles do
		// not take this family.
		FontFamily brandFontFamily = BrandFonts.brandFontFamily;
		// Across these calls mostly the size, weight and family vary; the remaining slots stay
		// zero.
		displayHuge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(130), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		displayLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(100), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		displayMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(56), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		headlineLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(40), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		headlineMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(40), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyXLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		labelLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		labelMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		labelSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		captionLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		// From captionMedium to subtitleMedium, except buttonLarge, the last argument is 16777177
		// instead of the 16777113 used elsewhere; subtitleSmall returns to 16777113.
		captionMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		captionSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		overlineLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		// buttonLarge and footnoteLarge are the only styles passing 24sp in the eighth slot
		// instead of 0L, and each also has a last argument of its own.
		buttonLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, TextUnitKt.getSp(24), 16646105);
		buttonMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		footnoteLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, TextUnitKt.getSp(24), 16646041);
		footnoteMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		footnoteSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoLarge = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoMedium = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoSmall = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoTiny = ComposeJavaInterop.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		// Built with no arguments, so each copied style is the library's baseline value.
		androidx.compose.material3.Typography baseline = new androidx.compose.material3.Typography();
		displaySmall = baseline.getDisplaySmall();
		headlineSmall = baseline.getHeadlineSmall();
		bodySmall = baseline.getBodySmall();
		// Kotlin compiles these getters under names ending in $material3, which is what Java must
		// call; if the library drops them, initializing this class fails with NoSuchMethodError.
		headlineLargeEmphasized = baseline.getHeadlineLargeEmphasized$material3();
		headlineMediumEmphasized = baseline.getHeadlineMediumEmphasized$material3();
		headlineSmallEmphasized = baseline.getHeadlineSmallEmphasized$material3();
		titleLargeEmphasized = baseline.getTitleLargeEmphasized$material3();
		titleMediumEmphasized = baseline.getTitleMediumEmphasized$material3();
	}
}
