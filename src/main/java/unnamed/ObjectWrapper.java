/*
 * Binder interface type for the IObjectWrapper descriptor, with a stub base whose asInterface
 * turns an IBinder into an ObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    public abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {

        public ObjectWrapperStub(String s) {
            super(s);
        }

        /**
         * Returns null for a null binder. It returns the local object when the binder is in this
         * process and already implements ObjectWrapper, and otherwise a BinderProxy for that
         * descriptor.
         */
        public static ObjectWrapper asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iinterface instanceof ObjectWrapper) {
                return (ObjectWrapper)iinterface;
            } else {
                return new BinderProxy(ibinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }

}
