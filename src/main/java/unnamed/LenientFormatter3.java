/*
 * Formats a message by replacing each "%s" in order with the matching argument, without ever
 * throwing on a bad argument. Arguments with no placeholder left go after the text in brackets.
 * Placeholders with no argument left stay as literal "%s". For example, lenientFormat("a%sb", 1,
 * 2) appends "a" and "1", finds no second "%s" after index 3, appends "b", then adds " [2]",
 * giving "a1b [2]".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter3 {
   public static String lenientFormat(String template, Object... args) {
     // Reserves about 16 characters per argument. A null template throws a NullPointerException
     // here.
     StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
     int currentPlaceholderIndex = 0;
     int passedPlaceholderOccurrencesCount;
     int endOfCurrentlyAppendedVariable;

     for(passedPlaceholderOccurrencesCount = 0; passedPlaceholderOccurrencesCount < args.length; ++passedPlaceholderOccurrencesCount) {
       endOfCurrentlyAppendedVariable = template.indexOf("%s", currentPlaceholderIndex);
       if (endOfCurrentlyAppendedVariable == -1) {
         break;
       }

       builder.append(template, currentPlaceholderIndex, endOfCurrentlyAppendedVariable);
       builder.append(lenientToString(args[passedPlaceholderOccurrencesCount]));
       // Skips the two characters of "%s" so the next search starts after it.
       currentPlaceholderIndex = endOfCurrentlyAppendedVariable + 2;
     }

     builder.append(template, currentPlaceholderIndex, template.length());
     if (passedPlaceholderOccurrencesCount < args.length) {
       // arguments without a placeholder are appended in brackets
       String separator = " [";
       for(; passedPlaceholderOccurrencesCount < args.length; ++passedPlaceholderOccurrencesCount) {
         builder.append(separator);
         builder.append(lenientToString(args[passedPlaceholderOccurrencesCount]));
         separator = ", ";
       }

       builder.append(']');
     }

     return builder.toString();
   }

   /**
    * A null object gives "null". If toString throws, a warning is logged with the exception, and
    * the result is "<ClassName@hexIdentityHash threw ExceptionClassName>".
    */
   public static String lenientToString(Object object) {
      if (object == null) {
         return "null";
      } else {
         try {
            return object.toString();
         } catch (Exception e) {
            String className = object.getClass().getName();
            String identityHash = Integer.toHexString(System.identityHashCode(object));
            String objectToString = CommonHelpers.appendThree(new StringBuilder(className.length() + 1 + String.valueOf(identityHash).length()), className, "@", identityHash);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionClassName = e.getClass().getName();
            return "<" + objectToString + " threw " + exceptionClassName + ">";
         }
      }
   }
}
