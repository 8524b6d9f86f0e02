package unnamed;

/**
 * Shared text styles. All of them use the brand font family and differ only in size, weight and
 * the last two arguments.
 */
public final class Typography2 {
	public static final TextStyle displayHuge;
	public static final TextStyle displayLarge;
	public static final TextStyle displayMedium;
	public static final TextStyle headlineLarge;
	public static final TextStyle headlineMedium;
	public static final TextStyle titleLarge;
	public static final TextStyle titleMedium;
	public static final TextStyle titleSmall;
	public static final TextStyle bodyXLarge;
	public static final TextStyle bodyLarge;
	public static final TextStyle bodyMedium;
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

	static {
		// BrandFonts must be initialised before this block, or every style would get a null
		// family.
		AppFontFamily brandFontFamily = BrandFonts.brandFontFamily;
		// Sizes run downward from 130 to 10 sp. Styles with the same size are told apart by
		// weight.
		displayHuge = new TextStyle(0L, EmptySerializers.sp(130), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		displayLarge = new TextStyle(0L, EmptySerializers.sp(100), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		displayMedium = new TextStyle(0L, EmptySerializers.sp(56), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		headlineLarge = new TextStyle(0L, EmptySerializers.sp(40), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		headlineMedium = new TextStyle(0L, EmptySerializers.sp(40), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleLarge = new TextStyle(0L, EmptySerializers.sp(32), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleMedium = new TextStyle(0L, EmptySerializers.sp(32), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		titleSmall = new TextStyle(0L, EmptySerializers.sp(28), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyXLarge = new TextStyle(0L, EmptySerializers.sp(28), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyLarge = new TextStyle(0L, EmptySerializers.sp(28), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		bodyMedium = new TextStyle(0L, EmptySerializers.sp(24), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		// labelLarge and labelMedium take identical arguments, as do captionMedium/captionSmall,
		// footnoteMedium/footnoteSmall and microLarge/microSmall. Each is still its own instance,
		// so editing one leaves its twin unchanged.
		labelLarge = new TextStyle(0L, EmptySerializers.sp(24), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		labelMedium = new TextStyle(0L, EmptySerializers.sp(24), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		labelSmall = new TextStyle(0L, EmptySerializers.sp(20), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		captionLarge = new TextStyle(0L, EmptySerializers.sp(20), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		captionMedium = new TextStyle(0L, EmptySerializers.sp(18), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		captionSmall = new TextStyle(0L, EmptySerializers.sp(18), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		overlineLarge = new TextStyle(0L, EmptySerializers.sp(18), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		// buttonLarge and footnoteLarge are the only styles that pass sp(24) in the eighth
		// argument, and their final argument differs from the rest.
		buttonLarge = new TextStyle(0L, EmptySerializers.sp(18), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, EmptySerializers.sp(24), 16646105);
		buttonMedium = new TextStyle(0L, EmptySerializers.sp(18), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleLarge = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleMedium = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777177);
		subtitleSmall = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.bold, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		footnoteLarge = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, EmptySerializers.sp(24), 16646041);
		footnoteMedium = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		footnoteSmall = new TextStyle(0L, EmptySerializers.sp(16), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microLarge = new TextStyle(0L, EmptySerializers.sp(14), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microMedium = new TextStyle(0L, EmptySerializers.sp(14), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		microSmall = new TextStyle(0L, EmptySerializers.sp(14), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoLarge = new TextStyle(0L, EmptySerializers.sp(12), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoMedium = new TextStyle(0L, EmptySerializers.sp(12), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoSmall = new TextStyle(0L, EmptySerializers.sp(10), FontFamilyKey.regular, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
		nanoTiny = new TextStyle(0L, EmptySerializers.sp(10), FontFamilyKey.medium, brandFontFamily, 0L, 0L, 0, 0L, 16777113);
	}
}
