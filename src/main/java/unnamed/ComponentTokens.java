/*
 * Holds fixed text-style constants, five per style: a DisplayText font, a TextWeight, and three
 * packed longs for line height, size and tracking. There are fifteen plain styles (body, heading,
 * caption and subheading) and fifteen strong ones. Field initializers set the body styles and the
 * first three heading1 values. The remaining blank finals are filled by the static block, which
 * Java runs after those initializers because it comes later in the text. Each font and weight is
 * copied from an earlier style, so the values form chains back to FontTokens. Every numeric value
 * is a fresh OffsetConverter result except heading1Tracking, which is derived from another value.
 */
package unnamed;

// Text style tokens: each style is made of a font, line height, size, tracking and weight.
public final class ComponentTokens {
   /**
    * Root of the text-font chain. Body, caption, subheading medium and small, strong body, strong
    * caption and strong subheading medium and small all reach FontTokens.textFont through copies.
    */
   public static final DisplayText bodyLargeFont = FontTokens.textFont;
   /**
    * Values go in as plain numbers and come out as packed longs. The static block reads the number
    * back with TextUnitValue.getValue, so a long here should not be read or compared as the raw
    * number it was built from.
    */
   public static final long bodyLargeLineHeight = OffsetConverter.fromDouble(24.0);
   public static final long bodyLargeSize = OffsetConverter.fromInt(16);
   public static final long bodyLargeTracking = OffsetConverter.fromDouble(0.5);
   /**
    * Root of the regular-weight chain. Body styles, heading1 through heading6 and subheadingLarge
    * all end at FontTokens.regularWeight.
    */
   public static final TextWeight bodyLargeWeight = FontTokens.regularWeight;
   /**
    * This copy reads the field through the class name, and Java's forward-reference check skips
    * qualified names. If this line were moved above bodyLargeFont, it would compile and silently
    * read null. The same holds for the qualified copies of size-free fields below.
    */
   public static final DisplayText bodyMediumFont = ComponentTokens.bodyLargeFont;
   public static final long bodyMediumLineHeight = OffsetConverter.fromDouble(20.0);
   public static final long bodyMediumSize = OffsetConverter.fromInt(14);
   public static final long bodyMediumTracking = OffsetConverter.fromDouble(0.2);
   public static final TextWeight bodyMediumWeight = ComponentTokens.bodyLargeWeight;
   public static final DisplayText bodySmallFont = ComponentTokens.bodyMediumFont;
   public static final long bodySmallLineHeight = OffsetConverter.fromDouble(16.0);
   public static final long bodySmallSize = OffsetConverter.fromInt(12);
   public static final long bodySmallTracking = OffsetConverter.fromDouble(0.4);
   public static final TextWeight bodySmallWeight = ComponentTokens.bodyMediumWeight;
   /**
    * Root of the heading-font chain. Every heading, strong heading, subheadingLarge and
    * strongSubheadingLarge copies this font, directly or through other fields.
    */
   public static final DisplayText heading1Font = FontTokens.headingFont;
   public static final long heading1LineHeight = OffsetConverter.fromDouble(64.0);
   public static final long heading1Size = OffsetConverter.fromInt(57);
   /**
    * Of all thirty tracking values, only this one is negative and derived rather than written as a
    * literal. The static block computes it from 0.2.
    */
   public static final long heading1Tracking;
   /**
    * Each blank final from here on is assigned exactly once in the static block. Java rejects a
    * simple-name read of one of these fields before its assignment, so that block must keep every
    * copy below its source.
    */
   public static final TextWeight heading1Weight;
   public static final DisplayText heading2Font;
   public static final long heading2LineHeight;
   public static final long heading2Size;
   public static final long heading2Tracking;
   public static final TextWeight heading2Weight;
   public static final DisplayText heading3Font;
   public static final long heading3LineHeight;
   public static final long heading3Size;
   public static final long heading3Tracking;
   public static final TextWeight heading3Weight;
   public static final DisplayText heading4Font;
   public static final long heading4LineHeight;
   public static final long heading4Size;
   public static final long heading4Tracking;
   public static final TextWeight heading4Weight;
   public static final DisplayText heading5Font;
   public static final long heading5LineHeight;
   public static final long heading5Size;
   public static final long heading5Tracking;
   public static final TextWeight heading5Weight;
   public static final DisplayText heading6Font;
   public static final long heading6LineHeight;
   public static final long heading6Size;
   public static final long heading6Tracking;
   public static final TextWeight heading6Weight;
   /**
    * Caption styles keep the text font but switch to FontTokens.mediumWeight, the second weight
    * root.
    */
   public static final DisplayText captionLargeFont;
   public static final long captionLargeLineHeight;
   public static final long captionLargeSize;
   public static final long captionLargeTracking;
   public static final TextWeight captionLargeWeight;
   public static final DisplayText captionMediumFont;
   public static final long captionMediumLineHeight;
   public static final long captionMediumSize;
   public static final long captionMediumTracking;
   public static final TextWeight captionMediumWeight;
   public static final DisplayText captionSmallFont;
   public static final long captionSmallLineHeight;
   public static final long captionSmallSize;
   public static final long captionSmallTracking;
   public static final TextWeight captionSmallWeight;
   /**
    * Subheading styles are mixed. The large style takes heading6's font and regular weight, while
    * medium and small take captionSmall's text font and medium weight.
    */
   public static final DisplayText subheadingLargeFont;
   public static final long subheadingLargeLineHeight;
   public static final long subheadingLargeSize;
   public static final long subheadingLargeTracking;
   public static final TextWeight subheadingLargeWeight;
   public static final DisplayText subheadingMediumFont;
   public static final long subheadingMediumLineHeight;
   public static final long subheadingMediumSize;
   public static final long subheadingMediumTracking;
   public static final TextWeight subheadingMediumWeight;
   public static final DisplayText subheadingSmallFont;
   public static final long subheadingSmallLineHeight;
   public static final long subheadingSmallSize;
   public static final long subheadingSmallTracking;
   public static final TextWeight subheadingSmallWeight;
   /**
    * Strong variants repeat the line heights and sizes of their plain counterparts as separate
    * literals rather than copying them, so changing a plain style leaves its strong twin
    * unchanged. Some trackings differ: strongBodyLarge uses 0.15 against bodyLarge's 0.5.
    */
   public static final DisplayText strongBodyLargeFont;
   public static final long strongBodyLargeLineHeight;
   public static final long strongBodyLargeSize;
   public static final long strongBodyLargeTracking;
   public static final TextWeight strongBodyLargeWeight;
   public static final DisplayText strongBodyMediumFont;
   public static final long strongBodyMediumLineHeight;
   public static final long strongBodyMediumSize;
   public static final long strongBodyMediumTracking;
   public static final TextWeight strongBodyMediumWeight;
   public static final DisplayText strongBodySmallFont;
   public static final long strongBodySmallLineHeight;
   public static final long strongBodySmallSize;
   public static final long strongBodySmallTracking;
   public static final TextWeight strongBodySmallWeight;
   /**
    * Strong headings use the heading font but inherit medium weight from strongBodySmall. Plain
    * headings use regular weight.
    */
   public static final DisplayText strongHeading1Font;
   public static final long strongHeading1LineHeight;
   public static final long strongHeading1Size;
   public static final long strongHeading1Tracking;
   public static final TextWeight strongHeading1Weight;
   public static final DisplayText strongHeading2Font;
   public static final long strongHeading2LineHeight;
   public static final long strongHeading2Size;
   public static final long strongHeading2Tracking;
   public static final TextWeight strongHeading2Weight;
   public static final DisplayText strongHeading3Font;
   public static final long strongHeading3LineHeight;
   public static final long strongHeading3Size;
   public static final long strongHeading3Tracking;
   public static final TextWeight strongHeading3Weight;
   public static final DisplayText strongHeading4Font;
   public static final long strongHeading4LineHeight;
   public static final long strongHeading4Size;
   public static final long strongHeading4Tracking;
   public static final TextWeight strongHeading4Weight;
   public static final DisplayText strongHeading5Font;
   public static final long strongHeading5LineHeight;
   public static final long strongHeading5Size;
   public static final long strongHeading5Tracking;
   public static final TextWeight strongHeading5Weight;
   public static final DisplayText strongHeading6Font;
   public static final long strongHeading6LineHeight;
   public static final long strongHeading6Size;
   public static final long strongHeading6Tracking;
   public static final TextWeight strongHeading6Weight;
   /**
    * Strong captions are the only styles rooted at FontTokens.boldWeight.
    */
   public static final DisplayText strongCaptionLargeFont;
   public static final long strongCaptionLargeLineHeight;
   public static final long strongCaptionLargeSize;
   public static final long strongCaptionLargeTracking;
   public static final TextWeight strongCaptionLargeWeight;
   public static final DisplayText strongCaptionMediumFont;
   public static final long strongCaptionMediumLineHeight;
   public static final long strongCaptionMediumSize;
   public static final long strongCaptionMediumTracking;
   public static final TextWeight strongCaptionMediumWeight;
   public static final DisplayText strongCaptionSmallFont;
   public static final long strongCaptionSmallLineHeight;
   public static final long strongCaptionSmallSize;
   public static final long strongCaptionSmallTracking;
   public static final TextWeight strongCaptionSmallWeight;
   /**
    * strongSubheadingLarge follows strongHeading6, giving it the heading font and medium weight.
    * Strong subheading medium and small follow strongCaptionSmall, giving them the text font and
    * bold weight.
    */
   public static final DisplayText strongSubheadingLargeFont;
   public static final long strongSubheadingLargeLineHeight;
   public static final long strongSubheadingLargeSize;
   public static final long strongSubheadingLargeTracking;
   public static final TextWeight strongSubheadingLargeWeight;
   public static final DisplayText strongSubheadingMediumFont;
   public static final long strongSubheadingMediumLineHeight;
   public static final long strongSubheadingMediumSize;
   public static final long strongSubheadingMediumTracking;
   public static final TextWeight strongSubheadingMediumWeight;
   public static final DisplayText strongSubheadingSmallFont;
   public static final long strongSubheadingSmallLineHeight;
   public static final long strongSubheadingSmallSize;
   public static final long strongSubheadingSmallTracking;
   public static final TextWeight strongSubheadingSmallWeight;

   static {
      // Negated tracking value keeping the original unit bits.
      long tracking = OffsetConverter.fromDouble(0.2);
      // If this call throws, the exception escapes the static block. Java wraps it in
      // ExceptionInInitializerError, and every later use of ComponentTokens fails.
      OffsetConverter.checkValid(tracking);
      // Worked example: getValue reads 0.2 back out of the packed long, and the minus sign makes
      // it -0.2. pack then builds the result from -0.2 plus only bits 32 to 39 of the source,
      // selected by the mask 0xff00000000L. All other source bits are dropped.
      heading1Tracking = OffsetConverter.pack(-TextUnitValue.getValue(tracking), tracking & 0xff00000000L);
      // bodySmallWeight leads back to regularWeight, so every plain heading is regular weight.
      heading1Weight = bodySmallWeight;
      heading2Font = heading1Font;
      heading2LineHeight = OffsetConverter.fromDouble(52.0);
      heading2Size = OffsetConverter.fromInt(45);
      heading2Tracking = OffsetConverter.fromDouble(0.0);
      heading2Weight = heading1Weight;
      heading3Font = heading2Font;
      heading3LineHeight = OffsetConverter.fromDouble(44.0);
      heading3Size = OffsetConverter.fromInt(36);
      heading3Tracking = OffsetConverter.fromDouble(0.0);
      heading3Weight = heading2Weight;
      heading4Font = heading3Font;
      heading4LineHeight = OffsetConverter.fromDouble(40.0);
      heading4Size = OffsetConverter.fromInt(32);
      heading4Tracking = OffsetConverter.fromDouble(0.0);
      heading4Weight = heading3Weight;
      heading5Font = heading4Font;
      heading5LineHeight = OffsetConverter.fromDouble(36.0);
      heading5Size = OffsetConverter.fromInt(28);
      heading5Tracking = OffsetConverter.fromDouble(0.0);
      heading5Weight = heading4Weight;
      heading6Font = heading5Font;
      heading6LineHeight = OffsetConverter.fromDouble(32.0);
      heading6Size = OffsetConverter.fromInt(24);
      heading6Tracking = OffsetConverter.fromDouble(0.0);
      heading6Weight = heading5Weight;
      // The caption font is the body text font, reached through bodySmallFont.
      captionLargeFont = bodySmallFont;
      captionLargeLineHeight = OffsetConverter.fromDouble(20.0);
      captionLargeSize = OffsetConverter.fromInt(14);
      captionLargeTracking = OffsetConverter.fromDouble(0.1);
      // Changing this single weight also changes captionMedium, captionSmall, subheadingMedium,
      // subheadingSmall, all strong body styles, all strong headings and strongSubheadingLarge,
      // because each copies it further down the chain.
      captionLargeWeight = FontTokens.mediumWeight;
      captionMediumFont = captionLargeFont;
      captionMediumLineHeight = OffsetConverter.fromDouble(16.0);
      captionMediumSize = OffsetConverter.fromInt(12);
      captionMediumTracking = OffsetConverter.fromDouble(0.5);
      captionMediumWeight = captionLargeWeight;
      captionSmallFont = captionMediumFont;
      captionSmallLineHeight = OffsetConverter.fromDouble(16.0);
      captionSmallSize = OffsetConverter.fromInt(11);
      captionSmallTracking = OffsetConverter.fromDouble(0.5);
      captionSmallWeight = captionMediumWeight;
      // The subheading font chain splits here. The large style copies heading6, while medium,
      // below, copies captionSmall.
      subheadingLargeFont = heading6Font;
      subheadingLargeLineHeight = OffsetConverter.fromDouble(28.0);
      subheadingLargeSize = OffsetConverter.fromInt(22);
      subheadingLargeTracking = OffsetConverter.fromDouble(0.0);
      subheadingLargeWeight = heading6Weight;
      // Through captionSmall this reaches FontTokens.textFont and mediumWeight, not the heading
      // font used by subheadingLarge just above.
      subheadingMediumFont = captionSmallFont;
      subheadingMediumLineHeight = OffsetConverter.fromDouble(24.0);
      subheadingMediumSize = OffsetConverter.fromInt(16);
      subheadingMediumTracking = OffsetConverter.fromDouble(0.2);
      subheadingMediumWeight = captionSmallWeight;
      subheadingSmallFont = subheadingMediumFont;
      subheadingSmallLineHeight = OffsetConverter.fromDouble(20.0);
      subheadingSmallSize = OffsetConverter.fromInt(14);
      subheadingSmallTracking = OffsetConverter.fromDouble(0.1);
      subheadingSmallWeight = subheadingMediumWeight;
      // Strong body styles take their font and weight from subheadingSmall, which leads back to
      // the caption chain's text font and medium weight.
      strongBodyLargeFont = subheadingSmallFont;
      strongBodyLargeLineHeight = OffsetConverter.fromDouble(24.0);
      strongBodyLargeSize = OffsetConverter.fromInt(16);
      strongBodyLargeTracking = OffsetConverter.fromDouble(0.15);
      strongBodyLargeWeight = subheadingSmallWeight;
      strongBodyMediumFont = strongBodyLargeFont;
      strongBodyMediumLineHeight = OffsetConverter.fromDouble(20.0);
      strongBodyMediumSize = OffsetConverter.fromInt(14);
      strongBodyMediumTracking = OffsetConverter.fromDouble(0.25);
      strongBodyMediumWeight = strongBodyLargeWeight;
      strongBodySmallFont = strongBodyMediumFont;
      strongBodySmallLineHeight = OffsetConverter.fromDouble(16.0);
      strongBodySmallSize = OffsetConverter.fromInt(12);
      strongBodySmallTracking = OffsetConverter.fromDouble(0.4);
      strongBodySmallWeight = strongBodyMediumWeight;
      // Through subheadingLarge and heading6, this leads back to FontTokens.headingFont.
      strongHeading1Font = subheadingLargeFont;
      strongHeading1LineHeight = OffsetConverter.fromDouble(64.0);
      strongHeading1Size = OffsetConverter.fromInt(57);
      // Strong trackings of zero are built with fromInt(0), while the plain headings use
      // fromDouble(0.0).
      strongHeading1Tracking = OffsetConverter.fromInt(0);
      // Copies medium weight from the strong body chain, so strong headings are heavier than the
      // regular-weight plain headings.
      strongHeading1Weight = strongBodySmallWeight;
      strongHeading2Font = strongHeading1Font;
      strongHeading2LineHeight = OffsetConverter.fromDouble(52.0);
      strongHeading2Size = OffsetConverter.fromInt(45);
      strongHeading2Tracking = OffsetConverter.fromInt(0);
      strongHeading2Weight = strongHeading1Weight;
      strongHeading3Font = strongHeading2Font;
      strongHeading3LineHeight = OffsetConverter.fromDouble(44.0);
      strongHeading3Size = OffsetConverter.fromInt(36);
      strongHeading3Tracking = OffsetConverter.fromInt(0);
      strongHeading3Weight = strongHeading2Weight;
      strongHeading4Font = strongHeading3Font;
      strongHeading4LineHeight = OffsetConverter.fromDouble(40.0);
      strongHeading4Size = OffsetConverter.fromInt(32);
      strongHeading4Tracking = OffsetConverter.fromInt(0);
      strongHeading4Weight = strongHeading3Weight;
      strongHeading5Font = strongHeading4Font;
      strongHeading5LineHeight = OffsetConverter.fromDouble(36.0);
      strongHeading5Size = OffsetConverter.fromInt(28);
      strongHeading5Tracking = OffsetConverter.fromInt(0);
      strongHeading5Weight = strongHeading4Weight;
      strongHeading6Font = strongHeading5Font;
      strongHeading6LineHeight = OffsetConverter.fromDouble(32.0);
      strongHeading6Size = OffsetConverter.fromInt(24);
      strongHeading6Tracking = OffsetConverter.fromInt(0);
      strongHeading6Weight = strongHeading5Weight;
      // The font comes from the strong body chain and so is the text font, but the weight switches
      // to bold on the next lines.
      strongCaptionLargeFont = strongBodySmallFont;
      strongCaptionLargeLineHeight = OffsetConverter.fromDouble(20.0);
      strongCaptionLargeSize = OffsetConverter.fromInt(14);
      strongCaptionLargeTracking = OffsetConverter.fromDouble(0.1);
      strongCaptionLargeWeight = FontTokens.boldWeight;
      strongCaptionMediumFont = strongCaptionLargeFont;
      strongCaptionMediumLineHeight = OffsetConverter.fromDouble(16.0);
      strongCaptionMediumSize = OffsetConverter.fromInt(12);
      strongCaptionMediumTracking = OffsetConverter.fromDouble(0.5);
      strongCaptionMediumWeight = strongCaptionLargeWeight;
      strongCaptionSmallFont = strongCaptionMediumFont;
      strongCaptionSmallLineHeight = OffsetConverter.fromDouble(16.0);
      strongCaptionSmallSize = OffsetConverter.fromInt(11);
      strongCaptionSmallTracking = OffsetConverter.fromDouble(0.5);
      strongCaptionSmallWeight = strongCaptionMediumWeight;
      // strongHeading6 sets both the font and the weight here, so changing strong heading weights
      // also changes this style.
      strongSubheadingLargeFont = strongHeading6Font;
      strongSubheadingLargeLineHeight = OffsetConverter.fromDouble(28.0);
      strongSubheadingLargeSize = OffsetConverter.fromInt(22);
      strongSubheadingLargeTracking = OffsetConverter.fromInt(0);
      strongSubheadingLargeWeight = strongHeading6Weight;
      // Copying strongCaptionSmall makes strong subheading medium and small bold, unlike
      // strongSubheadingLarge just above.
      strongSubheadingMediumFont = strongCaptionSmallFont;
      strongSubheadingMediumLineHeight = OffsetConverter.fromDouble(24.0);
      strongSubheadingMediumSize = OffsetConverter.fromInt(16);
      strongSubheadingMediumTracking = OffsetConverter.fromDouble(0.15);
      strongSubheadingMediumWeight = strongCaptionSmallWeight;
      strongSubheadingSmallFont = strongSubheadingMediumFont;
      strongSubheadingSmallLineHeight = OffsetConverter.fromDouble(20.0);
      strongSubheadingSmallSize = OffsetConverter.fromInt(14);
      strongSubheadingSmallTracking = OffsetConverter.fromDouble(0.1);
      strongSubheadingSmallWeight = strongSubheadingMediumWeight;
   }
}
