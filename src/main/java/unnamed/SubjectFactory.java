package unnamed;

import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.SingleSubject;

import kotlin.jvm.JvmStatic;

public final class SubjectFactory {

   public static final SubjectFactory INSTANCE = new SubjectFactory();

   @JvmStatic
   public static final CompletableSubject completableFrom(CompletableOrigin origin) {
      origin.getClass();
      CompletableSubject subject = new CompletableSubject();
      origin.subscribe(subject);
      return subject;
   }

   @JvmStatic
   public static final SingleSubject singleFrom(SingleOrigin origin) {
      origin.getClass();
      SingleSubject subject = new SingleSubject<>();
      origin.subscribe(subject);
      return subject;
   }
}
