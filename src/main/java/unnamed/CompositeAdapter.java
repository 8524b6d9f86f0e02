/*
 * Gathers unrelated small adapters behind one class. It implements a JSON value parser, a schedule
 * level parser, a throwable-to-result mapping and a value view factory. It also adds static
 * helpers for insets, string building, list capacity, null checks and exception throwing. The
 * instance methods share no state, so each works on its own through its interface, and the static
 * helpers need no instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.zzbk;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeAdapter implements JsonValueReader.Parser, EvScheduleFeature.Companion.LevelParser,
      ThrowingFunction2, ValuePicker.ValueViewFactory {

   @Override
   public Object read(JsonReader reader) {
      // Delegates wholly to JsonValueReader.readValue, which decides what the current token
      // becomes.
      return JsonValueReader.readValue(reader);
   }

   public static int getLeft(Insets insets) {
      return insets.left;
   }

   @Override
   public ValuePicker.ValueView createValueView(LayoutInflater inflater, Object position) {
      ((Float) position).getClass();
      // Inflated with no parent and attachToParent false, so the view is returned detached.
      View rootView = inflater.inflate(R.layout.item_integer_value_static, null, false);
      // Only confirms that the text child exists; the widget returned is the root itself, cast to
      // IntegerValueWidget, which throws ClassCastException if the layout's root is another class.
      // A missing child leads to the helper with the child's resource name, and null is returned
      // only if that helper does not throw.
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textIntegerValue) != null) {
         return (IntegerValueWidget)rootView;
      } else {
         CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources()
               .getResourceName(R.id.textIntegerValue)));
         return null;
      }
   }

   @Override
   public ScheduleLevel parse(String s) {
      // Null input throws NullPointerException here. Otherwise the loop scans the shared levels in
      // iteration order and returns the first whose tag matches ignoring case. An input that
      // differs only in letter case from a known tag therefore yields that existing instance. No
      // match yields a new level carrying the input as tag and Integer.MIN_VALUE.
      s.getClass();
      Iterator iterator = RoomScheduleLevel.unmodifiableLevels.iterator();

      RoomScheduleLevel level;
      do {
         if(!iterator.hasNext()) return new RoomScheduleLevel(s, Integer.MIN_VALUE);

         level = (RoomScheduleLevel)iterator.next();
      } while(!level.getTag().equalsIgnoreCase((String)s));

      return level;
   }

   @Override
   public Object apply(Object throwable) {
      ((Throwable) throwable).getClass();
      // Every throwable, whatever its type, maps to the same Unavailable singleton; only a null
      // argument fails, with NullPointerException at the check above.
      return AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE;
   }
   public static Object getElementAt(zzbk type, int index, ArrayList arraylist, int position) {
      // Runs ScoreConverter.checkIndex on index, labelled with the enum constant's name, before
      // reading the element at position. get throws IndexOutOfBoundsException if position is
      // outside the list.
      ScoreConverter.checkIndex(index, arraylist, type.name());
      return arraylist.get(position);
   }
   public static String getResourceString(int resId, Context context, String fallback) {
      // fallback must be non-null, and a null resource string throws NullPointerException instead
      // of being returned.
      fallback.getClass();
      String resourceString = context.getString(resId);
      resourceString.getClass();
      return resourceString;
   }

   public static String joinStrings(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   /**
    * Appends the list's toString form and then the separator, and returns the whole builder text,
    * including anything it held before.
    */
   public static String appendList(StringBuilder builder, List list, String separator) {
      builder.append(list);
      builder.append(separator);
      return builder.toString();
   }
   public static ImmutableList2 doubleCapacity(ImmutableList2 buffer) {
      int currentSize = buffer.size();
      // Doubles by addition: size 5 asks for capacity 10 and size 0 for 0, while a size above
      // Integer.MAX_VALUE / 2 wraps to a negative int.
      int newCapacity = currentSize + currentSize;

      return buffer.withCapacity(newCapacity);
   }
   public static void fail() {
      throw new IllegalStateException();
   }

   public static void throwInvalidObject(int index, String message) throws InvalidObjectException {
      // Message and index are joined with no space, then a period: message "Bad index " with 3
      // gives "Bad index 3."
      throw new InvalidObjectException(
            new StringBuilder(message).append(index).append('.').toString());
   }
   public static void throwIllegalArgument(Object value) {
      throw new IllegalArgumentException(value.toString());
   }

   public static void throwIoError(Object value, String message) throws IOException {
      String combined = new StringBuilder(message).append(value).toString();
      throw new IOException(combined);
   }
   public static void throwIllegalArgumentDetail(String prefix, Object firstArg, Object secondArg, Object thirdArg) {
      // The three arguments follow the prefix with no separators, each in its toString form.
      throw new IllegalArgumentException(
            new StringBuilder(prefix).append(firstArg).append(secondArg).append(thirdArg).toString());
   }
   public static void requireNonNulls(String first, String second, String third, String fourth) {
      // Checks run in argument order, so the first null stops the rest with NullPointerException.
      first.getClass();
      second.getClass();
      third.getClass();
      fourth.getClass();
   }
}
