/*
 * An RxJava Disposable that restates dispose and adds no other members.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Disposable3 extends Disposable {

   void dispose();
}
