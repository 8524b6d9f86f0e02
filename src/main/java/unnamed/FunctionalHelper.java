/*
 * Combines a multi-purpose functional object with static helpers. An instance acts as an RxJava
 * Function that maps an error to a fallback value chosen by its classId. It also acts as a
 * BiFunction that merges two analysis data sets, and as a selection adjustment that snaps to word
 * boundaries. The static methods compute hash-chain steps, join strings, and throw or emit fixed
 * exceptions.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

import com.google.gson.JsonSyntaxException;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Observer;

import java.io.IOException;

import java.util.NoSuchElementException;
import java.util.Optional;

import kotlin.collections.EmptyList;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class FunctionalHelper implements Function, BiFunction, SelectionAdjustment {

   public final int classId;

   public FunctionalHelper(int classId) {
      this.classId = classId;
   }

   /**
    * The argument is ignored. This constructor sets classId to 6, which apply(Object) handles in
    * its default branch.
    */
   public FunctionalHelper(Object selector) {
      this.classId = 6;
   }

   // Selection snapped to word boundaries (the library's SelectionAdjustment.Word).
   @Override
   public Selection adjust(SelectionLayout layout) {
      return SelectionAdjustment.Companion.getWord().adjust(layout);
   }

   @Override
   public Object apply(Object first, Object second) {
      AnalysisDataSet firstSet = (AnalysisDataSet) first;
      AnalysisDataSet secondSet = (AnalysisDataSet) second;
      // Both sets must be non-null. getClass() throws NullPointerException before the merge
      // starts.
      firstSet.getClass();
      secondSet.getClass();
      return AnalysisDataSet.AnalysisDataSetMerger.merge(firstSet, secondSet);
   }

   // Maps an error to the fallback value of the selected variant
   @Override
   public Object apply(Object value) {
      Throwable error = (Throwable) value;
      // Variants 7 and 9 return an empty list, 8 an empty Optional, and 15 the unavailable tile
      // result. Every other classId returns a failed work Result. Each branch first null-checks
      // the error through getClass().
      switch (this.classId) {
         case 7:
            error.getClass();
            return EmptyList.INSTANCE;
         case 8:
            error.getClass();
            return Optional.empty();
         case 9:
            error.getClass();
            return EmptyList.INSTANCE;
         case 15:
            error.getClass();
            return com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE;
         default:
            error.getClass();
            return new androidx.work.ListenableWorker.Result.Failure();
      }
   }

   public Object extract(GatewayModel model) {
      // Both branches return the same gateway info, so classId does not change the result. A null
      // model throws NullPointerException.
      switch (this.classId) {
         case 13:
            model.getClass();
            return model.getGatewayInfo();
         default:
            model.getClass();
            return model.getGatewayInfo();
      }
   }

   public void onMarkerInfo(RemoteWrapper info) {}

   /**
    * Computes one hash-chain step. For example, base 1, value 2, multiplier 31 and addend 5 give
    * (1+2)*31+5 = 98. Overflow wraps as in normal int arithmetic.
    */
   public static int combineHash(int base, int value, int multiplier, int addend) {
      return (base + value) * multiplier + addend;
   }

   /**
    * For example, base 7, multiplier 31 and value 1 give (1+7)*31 = 248, because Long.hashCode(1)
    * is 1.
    */
   public static int hashWithLong(int base, int multiplier, long value) {
      return (Long.hashCode(value) + base) * multiplier;
   }

   /**
    * The form data classes' hashCode chains call: (Long.hashCode(value) + base) * multiplier, as hashWithLong.
    */
   public static int hashLong(int base, int multiplier, long value) {
      return hashWithLong(base, multiplier, value);
   }

   /**
    * Boolean.hashCode is 1231 for true and 1237 for false, so base 0, multiplier 31 and true give
    * 38161.
    */
   public static int hashWithBoolean(int base, int multiplier, boolean value) {
      return (Boolean.hashCode(value) + base) * multiplier;
   }

   public static int hashBoolean(int base, int multiplier, boolean value) {
      return hashWithBoolean(base, multiplier, value);
   }

   /**
    * Returns the same result as hashWithLong and hashLong for the same arguments.
    */
   public static int mixHash(int base, int multiplier, long value) {
      return hashWithLong(base, multiplier, value);
   }

   /**
    * A null first throws NullPointerException from the StringBuilder constructor, while a null
    * second is appended as "null".
    */
   public static String concat(String first, String second) {
      return new StringBuilder(first).append(second).toString();
   }

   /**
    * The three-part join callers name concat3 (the same as concat(first, second, third)).
    */
   public static String concat3(String first, String second, String third) {
      return concat(first, second, third);
   }

   /**
    * String concatenation writes any null part as "null", unlike the two-argument concat, which
    * fails on a null first.
    */
   public static String concat(String first, String second, String third) {
      return first + second + third;
   }

   /**
    * Appends to the caller's builder in place, so the builder still holds the text after the call.
    * A null value is appended as "null".
    */
   public static String appendAndBuild(StringBuilder builder, Integer value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Throws an IOException with no message.
    */
   public static void throwParseFailure() throws IOException {
      throw new IOException();
   }

   /**
    * errors is only null-checked. The error sent to the sink is the throwable that
    * ExceptionHelper.terminate takes out of terminalErrors.
    */
   public static void emitError(AtomicThrowable errors, AtomicThrowable terminalErrors, Observer<?> sink) {
      errors.getClass();
      sink.onError(ExceptionHelper.terminate(terminalErrors));
   }

   public static String appendToBuilder(StringBuilder builder, Integer value, String suffix) {
      return appendAndBuild(builder, value, suffix);
   }

   /**
    * Appends the four strings in order. For example, an empty builder with "a", "b", "c" and "d"
    * returns "abcd".
    */
   public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   public static void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   /**
    * The message is the builder's existing text followed by value, and cause is kept as the
    * exception's cause.
    */
   public static void throwJsonSyntax(StringBuilder builder, Object value, Throwable cause) {
      builder.append(value);
      String message = builder.toString();
      throw new JsonSyntaxException(message, cause);
   }

   /**
    * Wraps any throwable, checked or unchecked, in an unchecked RuntimeException.
    */
   public static void rethrowUnchecked(Throwable cause) {
      throw new RuntimeException(cause);
   }
}
