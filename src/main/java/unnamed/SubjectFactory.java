/*
 * Turns a Completable or Single into a subject by subscribing the subject to it at once. The
 * source starts immediately, and its single outcome is held and replayed to every later
 * subscriber. A null source is rejected before subscribing.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.SingleSubject;

import kotlin.jvm.JvmStatic;

public final class SubjectFactory {

   public static final SubjectFactory INSTANCE = new SubjectFactory();

   @JvmStatic
   public static final CompletableSubject completableFrom(Completable origin) {
      origin.getClass();
      CompletableSubject subject = CompletableSubject.create();
      origin.subscribe(subject);
      return subject;
   }

   @JvmStatic
   public static final SingleSubject singleFrom(Single origin) {
      origin.getClass();
      SingleSubject subject = SingleSubject.create();
      origin.subscribe(subject);
      return subject;
   }
}
