/*
 * Defines fixed air-quality bands for several measures: an index, CO2, four particulate sizes and
 * relative humidity, plus an unknown placeholder. Each band holds a string resource id for its
 * label, a theme attribute id for its colour, integer bounds and a flag for the "< " prefix. An
 * abstract family class per measure fixes how formatRange prints the bounds. Each concrete band
 * class has one static constant holding the values in use. Its equals, hashCode and toString
 * depend only on the class, so any two instances of the same band class compare equal whatever
 * their fields.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.Unit;

/**
 * Base of every band. The fields are public, final and set once in the constructor, so an instance
 * never changes after construction. formatRange is the only behaviour each family class must
 * supply.
 */
public abstract class AirQualityLevel {
  /**
   * This is a boxed Integer rather than int so that it can hold null. Among the classes here, only
   * UnknownLevel's constructor takes an Integer. All the other constructors take an int, which is
   * boxed on the way in and so is never null.
   */
  public final Integer labelResId;
  /**
   * This holds an R.attr id, which names a theme attribute, not a colour value. The particulate
   * bands and the CO2 bands reuse the same colorIaqIndicator attributes as the index bands. Only
   * the humidity bands use their own attribute set.
   */
  public final int colorAttrId;
  /**
   * Inside this file the bounds are read only by formatRange, which prints them as they are.
   * Nothing here checks a reading against them or checks that lowerBound is at most upperBound.
   */
  public final int lowerBound;
  public final int upperBound;
  // When set, the formatted range is prefixed with "< ".
  public final boolean lessThan;

  /**
   * Stores every argument exactly as given, with no checks. Subclass constructors differ only in
   * which of these values they fix and in the order they take their parameters.
   */
  public AirQualityLevel(
      Integer labelResId, int colorAttrId, int lowerBound, int upperBound, boolean lessThan) {
    this.labelResId = labelResId;
    this.colorAttrId = colorAttrId;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.lessThan = lessThan;
  }

  /**
   * Each family returns its own format. The index and CO2 families print "lower-upper". The
   * particulate families may add a "< " prefix and a mass-per-volume unit. The humidity family
   * adds a percentage unit. UnknownLevel returns an empty string.
   */
  public abstract String formatRange();

  /**
   * Index bands never use the "< " prefix, because the constructor always passes false for
   * lessThan. Subclasses choose only the label, the colour and the two bounds.
   */
  public static abstract class IaqLevel extends AirQualityLevel {
    public IaqLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, false);
    }

    @Override
    public final String formatRange() {
      // This prints the two bounds with a hyphen and no unit. For example, GOOD, with bounds 0 and
      // 50, gives "0-50".
      return lowerBound + "-" + upperBound;
    }


    /**
     * Unlike its sibling classes, this one has no shared constant and does not override equals,
     * hashCode or toString. It therefore keeps Object's identity behaviour, so two instances with
     * the same fields are not equal. The caller supplies every value.
     */
    public static final class IaqUnspecifiedLevel extends IaqLevel {
      public IaqUnspecifiedLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }
    }

    /**
     * This class and each of its siblings pair one shared constant with equality based on type
     * alone. Code can compare a band either by reference to the constant or with equals, and both
     * give the same answer for any instance of the class.
     */
    public static final class IaqGoodLevel extends IaqLevel {
      /**
       * Covers 0 to 50. The index constants run on without gaps as whole-number ranges: 0-50,
       * 51-100, 101-150, 151-200, 201-300 and 301-500. Each constant is created when its own
       * nested class is first initialized, not when AirQualityLevel is.
       */
      public static final IaqGoodLevel GOOD =
          new IaqGoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, 50);

      public IaqGoodLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof IaqGoodLevel;
      }

      @Override
      public final int hashCode() {
        // Returns the same fixed value for every instance. This keeps hashCode consistent with
        // equals, because equals treats every instance of the class as the same.
        return -1150341227;
      }

      @Override
      public final String toString() {
        // This name is not unique across families. For example, Co2GoodLevel and the particulate
        // good bands also return "Good", so toString alone cannot tell which measure a band
        // belongs to.
        return "Good";
      }
    }

    public static final class IaqModerateLevel extends IaqLevel {
      /**
       * This band is declared after GOOD but follows FAIR in range order. FAIR covers 51-100 and
       * is declared last in this family. Declaration order has no effect, because each constant
       * stands alone.
       */
      public static final IaqModerateLevel MODERATE = new IaqModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 101, 150);
      public IaqModerateLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Same type-only equality as the other bands: any IaqModerateLevel equals any other.
        return o instanceof IaqModerateLevel;
      }

      @Override
      public final int hashCode() {
        return 1731755995;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class IaqPoorLevel extends IaqLevel {
      /**
       * Covers 151-200, which starts one above MODERATE's upper bound of 150.
       */
      public static final IaqPoorLevel POOR = new IaqPoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 151, 200);
      public IaqPoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof IaqPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1150073094;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class IaqVeryPoorLevel extends IaqLevel {
      /**
       * Covers 201-300, a band of 100 index points where the lower bands span 49 or 50 points.
       */
      public static final IaqVeryPoorLevel VERY_POOR = new IaqVeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 201, 300);
      public IaqVeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof IaqVeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 370356560;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class IaqExtremelyPoorLevel extends IaqLevel {
      /**
       * This is the top index band, 301-500. It has the highest upperBound of the index family.
       */
      public static final IaqExtremelyPoorLevel EXTREMELY_POOR = new IaqExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 301, 500);
      public IaqExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof IaqExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 1618529059;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }

    public static final class IaqFairLevel extends IaqLevel {
      /**
       * Covers 51-100 and fills the gap between GOOD, which ends at 50, and MODERATE, which starts
       * at 101.
       */
      public static final IaqFairLevel FAIR = new IaqFairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 51, 100);
      public IaqFairLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof IaqFairLevel;
      }

      @Override
      public final int hashCode() {
        return -1150384644;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }
  }

  /**
   * CO2 bands print like the index bands, with no prefix and no unit, and always pass false for
   * lessThan. They reuse the same label strings and colour attributes as the index family.
   */
  public static abstract class Co2Level extends AirQualityLevel {
    public Co2Level(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, false);
    }

    @Override
    public final String formatRange() {
      // For example, FAIR, with bounds 151 and 250, gives "151-250". Because no unit is appended,
      // the caller must supply any unit in the text it shows.
      return lowerBound + "-" + upperBound;
    }

    public static final class Co2GoodLevel extends Co2Level {
      /**
       * Covers 0-150. The CO2 constants run on without gaps: 0-150, 151-250, 251-400, 401-450,
       * 451-475 and 476-500. The widths shrink towards the top of the scale.
       */
      public static final Co2GoodLevel GOOD =
          new Co2GoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, 150);

      public Co2GoodLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Type-only equality, as in the index bands. A Co2GoodLevel never equals an IaqGoodLevel,
        // even though both print the label "Good".
        return o instanceof Co2GoodLevel;
      }

      @Override
      public final int hashCode() {
        return -829301820;
      }

      @Override
      public final String toString() {
        return "Good";
      }
    }

    public static final class Co2ModerateLevel extends Co2Level {
      /**
       * Covers 251-400, the widest CO2 band, at 150 points.
       */
      public static final Co2ModerateLevel MODERATE = new Co2ModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 251, 400);
      public Co2ModerateLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Co2ModerateLevel;
      }

      @Override
      public final int hashCode() {
        return -1816429430;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class Co2PoorLevel extends Co2Level {
      /**
       * Covers 401-450.
       */
      public static final Co2PoorLevel POOR = new Co2PoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 401, 450);
      public Co2PoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Co2PoorLevel;
      }

      @Override
      public final int hashCode() {
        return -829033687;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class Co2VeryPoorLevel extends Co2Level {
      /**
       * Covers 451-475, a band only 25 points wide.
       */
      public static final Co2VeryPoorLevel VERY_POOR = new Co2VeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 451, 475);
      public Co2VeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Co2VeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 1117138431;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class Co2ExtremelyPoorLevel extends Co2Level {
      /**
       * Covers 476-500. This is the top CO2 band, and it ends at the same 500 as the index scale.
       */
      public static final Co2ExtremelyPoorLevel EXTREMELY_POOR = new Co2ExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 476, 500);
      public Co2ExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Co2ExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -451714092;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }

    public static final class Co2FairLevel extends Co2Level {
      /**
       * Covers 151-250. It is declared last but sits second in range order, between GOOD and
       * MODERATE.
       */
      public static final Co2FairLevel FAIR = new Co2FairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 151, 250);
      public Co2FairLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Co2FairLevel;
      }

      @Override
      public final int hashCode() {
        return -829345237;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }
  }

  /**
   * Particulate bands take lessThan from each subclass and print it as a prefix. In this family,
   * every constant except GOOD sets the flag. Unlike the index and CO2 families, adjacent
   * constants share an endpoint: FAIR starts at 10, where GOOD ends.
   */
  public static abstract class Pm1Level extends AirQualityLevel {
    /**
     * The parameter order is label, colour, lowerBound, lessThan, upperBound. The call to super
     * reorders these into the base order, which puts upperBound before lessThan. Callers of this
     * constructor must follow the order shown here and not the base class's order.
     */
    public Pm1Level(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, lessThan);
    }

    @Override
    public final String formatRange() {
      // The local variable shadows the field, so the field is read through this.lessThan. The
      // local holds only the prefix text, which is either "< " or empty.
      String lessThan = this.lessThan ? "< " : "";
      // This builds the prefix, the range, a space and the unit's string form. For example, FAIR
      // (10, true, 20) gives "< 10-20 " followed by the unit, while GOOD (0, false, 10) gives
      // "0-10 " followed by the unit.
      return lessThan + lowerBound + "-" + upperBound + " " + Unit.MicrogramsPerCubicMeter;
    }

    public static final class Pm1GoodLevel extends Pm1Level {
      /**
       * Covers 0-10. It is the only band in this family whose lessThan is false, so its range
       * prints with no prefix.
       */
      public static final Pm1GoodLevel GOOD = new Pm1GoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, false, 10);
      public Pm1GoodLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm1GoodLevel;
      }

      @Override
      public final int hashCode() {
        return -1607726854;
      }

      @Override
      public final String toString() {
        return "Good";
      }
    }

    public static final class Pm1FairLevel extends Pm1Level {
      /**
       * Covers 10-20 with the prefix set. Its lower bound equals GOOD's upper bound.
       */
      public static final Pm1FairLevel FAIR = new Pm1FairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 10, true, 20);
      public Pm1FairLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm1FairLevel;
      }

      @Override
      public final int hashCode() {
        return -1607770271;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }

    public static final class Pm1ModerateLevel extends Pm1Level {
      /**
       * Covers 20-25, the narrowest band in this family.
       */
      public static final Pm1ModerateLevel MODERATE = new Pm1ModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 20, true, 25);
      public Pm1ModerateLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm1ModerateLevel;
      }

      @Override
      public final int hashCode() {
        return -2056249664;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class Pm1PoorLevel extends Pm1Level {
      /**
       * Covers 25-50 with the prefix set.
       */
      public static final Pm1PoorLevel POOR = new Pm1PoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 25, true, 50);
      public Pm1PoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm1PoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1607458721;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class Pm1VeryPoorLevel extends Pm1Level {
      /**
       * Covers 50-75 with the prefix set.
       */
      public static final Pm1VeryPoorLevel VERY_POOR = new Pm1VeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 50, true, 75);
      public Pm1VeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm1VeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 877318197;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class Pm1ExtremelyPoorLevel extends Pm1Level {
      /**
       * The top band runs from 75 to 800. Its upper bound is far above the others, so it takes in
       * every higher value this scale uses.
       */
      public static final Pm1ExtremelyPoorLevel EXTREMELY_POOR = new Pm1ExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 75, true, 800);
      public Pm1ExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Type-only equality, as in the other bands. A Pm1ExtremelyPoorLevel is never equal to the
        // top band of any other particulate family.
        return o instanceof Pm1ExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1323715746;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }
  }

  /**
   * Built the same way as the other particulate families, with the same constructor parameter
   * order and the same prefix rule. Its bounds are wider: 0-20, 20-40, 40-50, 50-100, 100-150 and
   * 150-1200.
   */
  public static abstract class Pm4Level extends AirQualityLevel {
    public Pm4Level(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, lessThan);
    }

    @Override
    public final String formatRange() {
      String lessThan = this.lessThan ? "< " : "";
      // For example, VERY_POOR (100, true, 150) gives "< 100-150 " followed by the unit's string
      // form.
      return lessThan + lowerBound + "-" + upperBound + " " + Unit.MicrogramsPerCubicMeter;
    }

    public static final class Pm4GoodLevel extends Pm4Level {
      /**
       * Covers 0-20 without the prefix. GOOD is the only band in this family with lessThan set to
       * false.
       */
      public static final Pm4GoodLevel GOOD = new Pm4GoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, false, 20);
      public Pm4GoodLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4GoodLevel;
      }

      @Override
      public final int hashCode() {
        return 1733054156;
      }

      @Override
      public final String toString() {
        return "Good";
      }
    }

    public static final class Pm4FairLevel extends Pm4Level {
      /**
       * Covers 20-40 with the prefix set. It starts at GOOD's upper bound of 20.
       */
      public static final Pm4FairLevel FAIR = new Pm4FairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 20, true, 40);
      public Pm4FairLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4FairLevel;
      }

      @Override
      public final int hashCode() {
        return 1733010739;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }

    public static final class Pm4ModerateLevel extends Pm4Level {
      /**
       * Covers 40-50, the narrowest band in this family.
       */
      public static final Pm4ModerateLevel MODERATE = new Pm4ModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 40, true, 50);
      public Pm4ModerateLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4ModerateLevel;
      }

      @Override
      public final int hashCode() {
        return -1804260462;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class Pm4PoorLevel extends Pm4Level {
      /**
       * Covers 50-100 with the prefix set.
       */
      public static final Pm4PoorLevel POOR = new Pm4PoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 50, true, 100);
      public Pm4PoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4PoorLevel;
      }

      @Override
      public final int hashCode() {
        return 1733322289;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class Pm4VeryPoorLevel extends Pm4Level {
      /**
       * Covers 100-150 with the prefix set.
       */
      public static final Pm4VeryPoorLevel VERY_POOR = new Pm4VeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 100, true, 150);
      public Pm4VeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4VeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 1129307399;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class Pm4ExtremelyPoorLevel extends Pm4Level {
      /**
       * The top band runs from 150 to 1200, the same span as the top band of the Pm25Level family.
       */
      public static final Pm4ExtremelyPoorLevel EXTREMELY_POOR = new Pm4ExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 150, true, 1200);
      public Pm4ExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm4ExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 498457036;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }
  }

  /**
   * Has the same shape as the Pm1Level family, and the same bounds: 0-10, 10-20, 20-25, 25-50,
   * 50-75 and 75-800. Only GOOD leaves lessThan false.
   */
  public static abstract class Pm10Level extends AirQualityLevel {
    public Pm10Level(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, lessThan);
    }

    @Override
    public final String formatRange() {
      String lessThan = this.lessThan ? "< " : "";
      // For example, MODERATE (20, true, 25) gives "< 20-25 " followed by the unit's string form.
      return lessThan + lowerBound + "-" + upperBound + " " + Unit.MicrogramsPerCubicMeter;
    }

    public static final class Pm10GoodLevel extends Pm10Level {
      /**
       * Covers 0-10 with no prefix.
       */
      public static final Pm10GoodLevel GOOD = new Pm10GoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, false, 10);
      public Pm10GoodLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm10GoodLevel;
      }

      @Override
      public final int hashCode() {
        return -1531263704;
      }

      @Override
      public final String toString() {
        return "Good";
      }
    }

    public static final class Pm10FairLevel extends Pm10Level {
      /**
       * Covers 10-20 with the prefix set.
       */
      public static final Pm10FairLevel FAIR = new Pm10FairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 10, true, 20);
      public Pm10FairLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm10FairLevel;
      }

      @Override
      public final int hashCode() {
        return -1531307121;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }

    public static final class Pm10ModerateLevel extends Pm10Level {
      /**
       * Covers 20-25 with the prefix set.
       */
      public static final Pm10ModerateLevel MODERATE = new Pm10ModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 20, true, 25);
      public Pm10ModerateLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm10ModerateLevel;
      }

      @Override
      public final int hashCode() {
        return -288812050;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class Pm10PoorLevel extends Pm10Level {
      /**
       * Covers 25-50 with the prefix set.
       */
      public static final Pm10PoorLevel POOR = new Pm10PoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 25, true, 50);
      public Pm10PoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm10PoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1530995571;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class Pm10VeryPoorLevel extends Pm10Level {
      /**
       * Covers 50-75 with the prefix set.
       */
      public static final Pm10VeryPoorLevel VERY_POOR = new Pm10VeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 50, true, 75);
      public Pm10VeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm10VeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1650211485;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class Pm10ExtremelyPoorLevel extends Pm10Level {
      /**
       * The top band runs from 75 to 800, the same as the Pm1Level family's top band.
       */
      public static final Pm10ExtremelyPoorLevel EXTREMELY_POOR = new Pm10ExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 75, true, 800);
      public Pm10ExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Type-only equality. A Pm10ExtremelyPoorLevel is never equal to
        // Pm1ExtremelyPoorLevel.EXTREMELY_POOR, even though the two hold the same bounds.
        return o instanceof Pm10ExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1064252688;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }
  }

  /**
   * Has the same shape as the Pm4Level family, and the same bounds: 0-20, 20-40, 40-50, 50-100,
   * 100-150 and 150-1200. Only GOOD leaves lessThan false.
   */
  public static abstract class Pm25Level extends AirQualityLevel {
    public Pm25Level(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, lessThan);
    }

    @Override
    public final String formatRange() {
      String lessThan = this.lessThan ? "< " : "";
      // For example, POOR (50, true, 100) gives "< 50-100 " followed by the unit's string form.
      return lessThan + lowerBound + "-" + upperBound + " " + Unit.MicrogramsPerCubicMeter;
    }

    public static final class Pm25GoodLevel extends Pm25Level {
      /**
       * Covers 0-20 with no prefix.
       */
      public static final Pm25GoodLevel GOOD = new Pm25GoodLevel(R.string.value_AirQualityLevel_good, R.attr.colorIaqIndicatorGood, 0, false, 20);
      public Pm25GoodLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25GoodLevel;
      }

      @Override
      public final int hashCode() {
        return -1521839401;
      }

      @Override
      public final String toString() {
        return "Good";
      }
    }

    public static final class Pm25FairLevel extends Pm25Level {
      /**
       * Covers 20-40 with the prefix set.
       */
      public static final Pm25FairLevel FAIR = new Pm25FairLevel(R.string.value_AirQualityLevel_fair, R.attr.colorIaqIndicatorFair, 20, true, 40);
      public Pm25FairLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25FairLevel;
      }

      @Override
      public final int hashCode() {
        return -1521882818;
      }

      @Override
      public final String toString() {
        return "Fair";
      }
    }

    public static final class Pm25ModerateLevel extends Pm25Level {
      /**
       * Covers 40-50 with the prefix set.
       */
      public static final Pm25ModerateLevel MODERATE = new Pm25ModerateLevel(R.string.value_AirQualityLevel_moderate, R.attr.colorIaqIndicatorModerate, 40, true, 50);
      public Pm25ModerateLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25ModerateLevel;
      }

      @Override
      public final int hashCode() {
        return 1649177117;
      }

      @Override
      public final String toString() {
        return "Moderate";
      }
    }

    public static final class Pm25PoorLevel extends Pm25Level {
      /**
       * Covers 50-100 with the prefix set.
       */
      public static final Pm25PoorLevel POOR = new Pm25PoorLevel(R.string.value_AirQualityLevel_poor, R.attr.colorIaqIndicatorPoor, 50, true, 100);
      public Pm25PoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25PoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1521571268;
      }

      @Override
      public final String toString() {
        return "Poor";
      }
    }

    public static final class Pm25VeryPoorLevel extends Pm25Level {
      /**
       * Covers 100-150 with the prefix set.
       */
      public static final Pm25VeryPoorLevel VERY_POOR = new Pm25VeryPoorLevel(R.string.value_AirQualityLevel_very_poor, R.attr.colorIaqIndicatorVeryPoor, 100, true, 150);
      public Pm25VeryPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25VeryPoorLevel;
      }

      @Override
      public final int hashCode() {
        return 287777682;
      }

      @Override
      public final String toString() {
        return "VeryPoor";
      }
    }

    public static final class Pm25ExtremelyPoorLevel extends Pm25Level {
      /**
       * The top band runs from 150 to 1200, the same as the Pm4Level family's top band.
       */
      public static final Pm25ExtremelyPoorLevel EXTREMELY_POOR = new Pm25ExtremelyPoorLevel(R.string.value_AirQualityLevel_extremely_poor, R.attr.colorIaqIndicatorExtremelyPoor, 150, true, 1200);
      public Pm25ExtremelyPoorLevel(int labelResId, int colorAttrId, int lowerBound, boolean lessThan, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, lessThan, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof Pm25ExtremelyPoorLevel;
      }

      @Override
      public final int hashCode() {
        return -1096027615;
      }

      @Override
      public final String toString() {
        return "ExtremelyPoor";
      }
    }
  }

  /**
   * Humidity bands always pass false for lessThan and print a percentage unit. Unlike the other
   * families, they use their own labels and their own colorHumidityIndicator attributes. The three
   * constants split 0-100 into 0-40, 41-60 and 61-100.
   */
  public static abstract class PercentageLevel extends AirQualityLevel {
    public PercentageLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
      super(labelResId, colorAttrId, lowerBound, upperBound, false);
    }

    @Override
    public final String formatRange() {
      // For example, OPTIMAL (41, 60) gives "41-60 " followed by the string form of
      // Unit.Percentage.
      return lowerBound + "-" + upperBound + " " + Unit.Percentage;
    }

    public static final class TooHumidHumidityLevel extends PercentageLevel {
      /**
       * Covers 61-100 and ends at the top of the percentage scale.
       */
      public static final TooHumidHumidityLevel TOO_HUMID = new TooHumidHumidityLevel(R.string.value_AirQualityLevel_humidity_too_humid, R.attr.colorHumidityIndicatorTooHumid, 61, 100);
      public TooHumidHumidityLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Type-only equality, so any TooHumidHumidityLevel equals TOO_HUMID.
        return o instanceof TooHumidHumidityLevel;
      }

      @Override
      public final int hashCode() {
        return -2044384449;
      }

      @Override
      public final String toString() {
        return "TooHumid";
      }
    }

    public static final class OptimalHumidityLevel extends PercentageLevel {
      /**
       * Covers 41-60, the middle band. Its label and colour come from the humidity set, not from
       * the index set.
       */
      public static final OptimalHumidityLevel OPTIMAL = new OptimalHumidityLevel(R.string.value_AirQualityLevel_humidity_optimal, R.attr.colorHumidityIndicatorGood, 41, 60);
      public OptimalHumidityLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof OptimalHumidityLevel;
      }

      @Override
      public final int hashCode() {
        return 1626838122;
      }

      @Override
      public final String toString() {
        return "Optimal";
      }
    }

    public static final class TooDryHumidityLevel extends PercentageLevel {
      /**
       * Covers 0-40 and begins the percentage scale.
       */
      public static final TooDryHumidityLevel TOO_DRY = new TooDryHumidityLevel(R.string.value_AirQualityLevel_humidity_too_dry, R.attr.colorHumidityIndicatorTooDry, 0, 40);
      public TooDryHumidityLevel(int labelResId, int colorAttrId, int lowerBound, int upperBound) {
        super(labelResId, colorAttrId, lowerBound, upperBound);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof TooDryHumidityLevel;
      }

      @Override
      public final int hashCode() {
        return 610158543;
      }

      @Override
      public final String toString() {
        // Returns "TooDry", a name that no band in the other families uses.
        return "TooDry";
      }
    }
  }


  /**
   * Sits outside every measure family. Its label id is null, its bounds are zero and its
   * formatRange returns an empty string. Code that shows a band's label must check labelResId for
   * null before using this one.
   */
  public static final class UnknownLevel extends AirQualityLevel {
    /**
     * The shared constant: no label, the colorIaqIndicatorUnknown attribute, bounds of 0 and 0,
     * and no prefix.
     */
    public static final UnknownLevel UNKNOWN = new UnknownLevel(null, R.attr.colorIaqIndicatorUnknown, 0, 0, false);

    /**
     * This is the only constructor here that takes the label as an Integer, which is how null
     * reaches labelResId. All five values pass to the base constructor in the base order.
     */
    public UnknownLevel(Integer labelResId, int colorAttrId, int lowerBound, int upperBound, boolean lessThan) {
      super(labelResId, colorAttrId, lowerBound, upperBound, lessThan);
    }


    @Override
    public final String formatRange() {
      // Returns an empty string, not "0-0", so the zero bounds on UNKNOWN are never shown.
      return "";
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Type-only equality, as in the other bands. Any UnknownLevel equals UNKNOWN, whatever
      // values it was built with.
      return o instanceof UnknownLevel;
    }

    @Override
    public final int hashCode() {
      return 2114490279;
    }

    @Override
    public final String toString() {
      // Returns "Unknown". No band in the measure families returns this name.
      return "Unknown";
    }
  }
}
