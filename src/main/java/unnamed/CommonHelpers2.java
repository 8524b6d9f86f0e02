/*
 * Collects small stand-alone helpers: int hash combiners, builders for Rx errors, StringBuilder
 * concatenation, exception throwers and a Compose spacer. The class also serves as a callback for
 * several interfaces. As a Firebase component factory it makes a ScopeHeaderProvider around a
 * lazily created shared ItemRegistry. As an Rx function it maps an AccessLevel to a UserRole. As
 * an insets listener it sets the bottom padding to half of one inset type. As a Task continuation
 * it pulls a registration id or an error out of a messaging response Bundle.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.viconnect.logic.installation.value.AccessLevel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.Continuation;

public final class CommonHelpers2 implements ComponentFactory, Continuation, Function, OnApplyWindowInsetsListener {

   /**
    * Adds seed to the list's hash and then multiplies, with plain int overflow. For example, hash
    * 10, seed 1 and multiplier 31 give 341.
    */
   public static int hashCombineList(int seed, int multiplier, List list) {
      return (list.hashCode() + seed) * multiplier;
   }

   /**
    * Same formula as hashCombineList, applied to a set, with the parameters in a different order.
    */
   public static int hashCombineSet(Set set, int seed, int multiplier) {
      return (set.hashCode() + seed) * multiplier;
   }

   /**
    * Returns a Completable that fails on subscribe with an IllegalStateException carrying message.
    */
   public static Completable failedTask(String message) {
      return Completable.error(new IllegalStateException(message));
   }

   /**
    * The Single counterpart of failedTask: fails with an IllegalStateException carrying the
    * message.
    */
   public static <T> Single<T> newIllegalStateFailure(String message) {
      return Single.error(new IllegalStateException(message));
   }

   /**
    * Appends to the given builder rather than a new one. The result includes any text the builder
    * already held.
    */
   public static String appendFloatAndString(float value, String suffix, StringBuilder builder) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * flag is written as true or false. For example, an empty builder with a, b, c and true gives
    * abtruec.
    */
   public static String appendFlagged(String first, String second, String suffix, StringBuilder builder, boolean flag) {
      builder.append(first);
      builder.append(second);
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * The list is formatted by its toString, so for an ArrayList of 1 and 2 with prefix x= and
    * suffix ; the result is x=[1, 2];.
    */
   public static String joinWithList(String prefix, String suffix, List list) {
      return new StringBuilder(prefix).append(list).append(suffix).toString();
   }

   /**
    * group is written by its toString, then the three strings in order, all after the builder's
    * existing text.
    */
   public static String appendDeviceGroup(StringBuilder builder, DeviceGroup group, String first, String second, String third) {
      builder.append(group);
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   public static StringBuilder concatToBuilder(String first, String second) {
      return (new StringBuilder()).append(first).append(second);
   }

   /**
    * Returns a new mutable HashMap with the single entry type to value.
    */
   public static HashMap singletonMap(Class type, java.lang.annotation.Annotation value) {
      HashMap map = new HashMap<>();
      map.put(type, value);
      return map;
   }

   /**
    * dims is only null-checked. The spacer is size tall, in the unit that
    * ComposeJavaInterop.height takes.
    */
   public static void setSizedContent(Object dims, androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer) {
      dims.getClass();
      SpacerKt.Spacer(ComposeJavaInterop.height(modifier, size), composer, 0);
   }

   /**
    * Performs exactly the same steps as setSizedContent.
    */
   public static void setSizedContentWithComposer(Object dims, androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer) {
      dims.getClass();
      SpacerKt.Spacer(ComposeJavaInterop.height(modifier, size), composer, 0);
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   /**
    * Builds the message as prefix followed by the four values, with no separators between them.
    */
   public static void throwIllegalArgument(String prefix, float first, Object second, float third, Object fourth) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
   }

   /**
    * The last value is cast to char before it is appended, so 41 appends a closing parenthesis.
    */
   public static void throwIllegalArgumentChar(String prefix, Object first, Object second, Object third, int character) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) character)
            .toString());
   }

   public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = (new StringBuilder(prefix)).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalStateException(message.toString());
   }

   /**
    * The message is prefix followed by detail, and cause is kept as the exception's cause.
    */
   public static void throwRuntime(Throwable cause, Object detail, String prefix) {
      throw new RuntimeException(new StringBuilder(prefix).append(detail).toString(), cause);
   }

   /**
    * Duplicate strings collapse into a single set entry.
    */
   public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
      set.add(first);
      set.add(second);
      set.add(third);
      set.add(fourth);
   }

   public static void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   @Override
   public Object create(ComponentContainer container) {
      // All ItemLabel components registered in the container are gathered into one set for the
      // provider.
      Set labels = container.setOf(ItemLabel.class);
      ItemRegistry registry = ItemRegistry.instance;
      // Double-checked locking: the second read inside the class lock stops two threads from each
      // creating a registry.
      if (registry == null) {
         synchronized (ItemRegistry.class) {
            registry = ItemRegistry.instance;
            if(registry == null) {
               registry = new ItemRegistry();
               ItemRegistry.instance = registry;
            }
         }
      }

      return new ScopeHeaderProvider(labels, registry);
   }

   @Override
   public Object apply(Object value) {
      AccessLevel level = (AccessLevel) value;
      // Only checks that the companion is present; the mapping itself is done by
      // UserRole.fromAccessLevel.
      UserRole.Companion.getClass();
      return UserRole.fromAccessLevel(level);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      view.getClass();
      // The bottom padding becomes half of the bottom inset for type mask 2, with integer
      // division. For example, 48 becomes 24 and 25 becomes 12.
      Insets values = insets.getInsets(2);
      values.getClass();
      int bottomPadding = values.bottom / 2;
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
      // The insets are returned unchanged, so child views still receive them.
      return insets;
   }

   @Override
   public Object then(Task task) {
      try {
         // The task result is a response Bundle. A null bundle ends in SERVICE_NOT_AVAILABLE.
         BaseBundle bundle = (Bundle) task.getResult();
         if(bundle != null) {
            // Keys are checked in order: registration_id first, then unregistered, and the first
            // non-null value is returned.
            String registrationId = bundle.getString("registration_id");
            if(registrationId != null) {
               return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if(unregistered != null) {
               return unregistered;
            }
            String error = bundle.getString("error");
            // The error value RST becomes INSTANCE_ID_RESET. Any other non-null error is raised as
            // an IOException with its text. No error at all is logged with the bundle and ends in
            // SERVICE_NOT_AVAILABLE.
            if(!"RST".equals(error)) {
               if(error != null) {
                  throw new IOException(error);
               }
               Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
               throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            throw new IOException("INSTANCE_ID_RESET");
         }
         throw new IOException("SERVICE_NOT_AVAILABLE");
      } catch (Throwable thrown) {
         // Every exception, including the IOExceptions above, is rethrown unchanged through
         // rethrowUnchecked. This lets then throw checked exceptions without declaring them.
         throw rethrowUnchecked(thrown);
      }
   }

   public CommonHelpers2() {
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
