/*
 * Writes one formatted argument into a shared StringBuilder. A type mismatch writes an INVALID
 * marker instead of throwing. With default flags, common cases are written directly as a plain
 * append, a code point or hex digits, and Formattable values format themselves. Anything else
 * falls through to building a % format string and calling String.format with FORMAT_LOCALE. Both
 * the category check and the main switch branch on enum ordinals of the descriptor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Formattable;
import java.util.FormattableFlags;
import java.util.Formatter;

/**
 * Appends single formatted arguments to an output buffer, checking first that each argument's
 * type fits its format specifier.
 */
public final class TextFormatPrinter extends BaseContextHolder{

  public final Object[] args;
  public final StringBuilder out;
  public int position = 0;

  public TextFormatPrinter(ParserKey context, Object[] args, StringBuilder out) {
    super(context);
    this.args = args;
    this.out = out;
  }

  public void appendFormatted(Object value, zzyz desc, FieldType2 flags) {
    if (!isTypeValidForSpecifier(value, desc)) {
      appendInvalid(out, value, desc.e());
      return;
    }
    // Ordinals 1 and 3 append directly, 2 writes a character, 5 writes hex and 0 handles general
    // values; every other ordinal goes straight to String.format.
    switch (desc.ordinal()) {
      case 1:
      case 3:
        // Non-default flags break out to the String.format path below.
        if (flags.isDefault()) {
          out.append(value);
          return;
        }
        break;
      case 2:
        if (flags.isDefault()) {
          if (value instanceof Character) {
            out.append(value);
          } else {
            int codePoint = ((Number) value).intValue();
            // A value that fits in 16 bits becomes one char; a larger code point such as 0x1F600
            // becomes a surrogate pair through Character.toChars.
            if (codePoint >>> 16 == 0) {
              out.append((char) codePoint);
            } else {
              out.append(Character.toChars(codePoint));
            }
          }
          return;
        }
        break;
      case 5:
        // The hex fast path runs only when the flags are already in reduced form, meaning default
        // or upper-case alone with no width or precision.
        FieldType2 coerced = coerceForNumber(flags);
        if (coerced.equals(flags)) {
          Number num = (Number) value;
          boolean upperCase = flags.shouldUpperCase();
          long longValue = num.longValue();
          if (num instanceof Long) {
            FormatUtils.appendHex(out, longValue, upperCase);
            return;
          }
          if (num instanceof Integer) {
            // Each mask keeps only the two's-complement bits of the narrower type, so Integer -1
            // prints as ffffffff rather than sixteen f digits.
            FormatUtils.appendHex(out, longValue & 0xffffffffL, upperCase);
            return;
          }
          if (num instanceof Byte) {
            FormatUtils.appendHex(out, longValue & 0xffL, upperCase);
            return;
          }
          if (num instanceof Short) {
            FormatUtils.appendHex(out, longValue & 0xffffL, upperCase);
            return;
          }
          if (num instanceof BigInteger) {
            String hex = ((BigInteger) num).toString(16);
            out.append(upperCase ? hex.toUpperCase(FormatUtils.FORMAT_LOCALE) : hex);
            return;
          }
          // Any other Number subclass that reaches this point is reported as an illegal state.
          CrashlyticsBuildIdParser.throwIllegalState(
              "unsupported number type: ".concat(String.valueOf(num.getClass())));
          return;
        }
        break;
        case 0:
          if (value instanceof Formattable) {
            Formattable f = (Formattable) value;
            int rawFlags = flags.flags;
            // 0xa2 selects bits 0x20, 0x80 and 0x02, which map to LEFT_JUSTIFY, UPPERCASE and
            // ALTERNATE. For example, raw flags 0x82 become UPPERCASE | ALTERNATE, and flags
            // without these bits leave the mask at 0.
            int mask = rawFlags & 0xa2;
            if (mask != 0) {
              mask = ((rawFlags & 0x20) == 0 ? 0 : FormattableFlags.LEFT_JUSTIFY)
                  | ((rawFlags & 0x80) != 0 ? FormattableFlags.UPPERCASE : 0)
                  | ((rawFlags & 2) == 0 ? 0 : FormattableFlags.ALTERNATE);
            }
            // If formatTo throws a RuntimeException, partial output is cut back to this length and
            // an error message is appended in its place, so one bad value does not abort the whole
            // output.
            final int fInitialLength = out.length();
            Formatter formatter = new Formatter(out, FormatUtils.FORMAT_LOCALE);
            try {
              f.formatTo(formatter, mask, flags.width, flags.precision);
            } catch (RuntimeException e) {
              out.setLength(fInitialLength);
              try {
                Appendable appendable = formatter.out();
                String message;
                try {
                  // The exception's own toString can throw; in that case only its class name is
                  // used.
                  message = e.toString();
                } catch (RuntimeException e2) {
                  message = e2.getClass().getSimpleName();
                }
                appendable.append(FormatUtils.formatErrorMessage(f, message));
              } catch (IOException ignored) {
                // ignore the exception
              }
            }
            return;
          }
          // General values with default flags are written through safeToString.
          if (flags.isDefault()) {
            out.append(FormatUtils.safeToString(value));
            return;
          }
          break;
      default:
        break;
    }
    String format = desc.e();
    if (!flags.isDefault()) {
      int specifier = desc.b();
      // Clearing bit 0x20 turns a lower-case ASCII specifier into upper case; for example, 'x'
      // (0x78) becomes 'X' (0x58).
      int formatChar = flags.shouldUpperCase() ? specifier & 0xffdf : specifier;
      StringBuilder builder = new StringBuilder("%");
      flags.appendFlags(builder);
      format = builder.append((char) formatChar).toString();
    }
    out.append(String.format(FormatUtils.FORMAT_LOCALE, format, value));
  }

  /**
   * Returns whether the type of the value fits the category of the given specifier.
   */
  static boolean isTypeValidForSpecifier(Object value, zzyz spec) {

    // Categories by ordinal: 0 accepts anything, 1 only Boolean, 2 characters or int-like code
    // points, 3 integral types including BigInteger, and 4 floating types including BigDecimal.
    // Any other ordinal throws NullPointerException through throw null.
    switch (spec.c().ordinal()) {
      case 0:
        return true;
      case 1:
        return value instanceof Boolean;
      case 2:
        if (value instanceof Character) {
          return true;
        }
        if (value instanceof Integer || value instanceof Byte || value instanceof Short) {
          // Long is not accepted here, and an Integer such as 0x110000 fails isValidCodePoint.
          return Character.isValidCodePoint(((Number) value).intValue());
        }
        return false;
      case 3:
        return value instanceof Integer || value instanceof Long || value instanceof Byte
            || value instanceof Short || value instanceof BigInteger;
      case 4:
        return value instanceof Double || value instanceof Float || value instanceof BigDecimal;
      default:
        throw null;
    }
  }

  /**
   * invalidObject must be non-null because its class name is read. The output looks like [INVALID:
   * format=%d, type=java.lang.String, value=abc].
   */
  public static void appendInvalid(StringBuilder out, Object invalidObject, String formatString) {
    out.append("[INVALID: format=")
        .append(formatString)
        .append(", type=")
        .append(invalidObject.getClass().getCanonicalName())
        .append(", value=")
        .append(FormatUtils.safeToString(invalidObject))
        .append("]");
  }

  /**
   * Returns the flags reduced to the upper-case flag with width and precision cleared, or the
   * default flags when the upper-case flag is not set.
   */
  private static FieldType2 coerceForNumber(FieldType2 flags) {
    // Examples: flags 0x02 give DEFAULT; 0x82, or 0x80 with width 5, give a new 0x80 with width
    // and precision -1; 0x80 with both set to -1 comes back unchanged.
    if (!flags.isDefault()) {
      int caseFlag = flags.flags & 0x80;
      if (caseFlag == 0) {
        return FieldType2.DEFAULT;
      }
      if (caseFlag != flags.flags || flags.width != -1 || flags.precision != -1) {
        return new FieldType2(caseFlag, -1, -1);
      }
    }
    return flags;
  }
}
