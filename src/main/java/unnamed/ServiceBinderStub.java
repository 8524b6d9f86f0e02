/*
 * Dispatches incoming binder transactions for nine callback kinds in one class, choosing the kind
 * by the variant fixed at construction. Each branch casts this to the subclass for that variant,
 * so the variant must match the concrete subclass. Transactions that carry a marker read its
 * binder, wrap it through MarkerDelegateStub.asInterface and RemoteWrapper, and hand it to the
 * listener. Every handled code writes a no-exception reply and returns true, while an unknown code
 * returns false before reading or writing anything.
 */
package unnamed;

import android.os.Parcel;

public abstract class ServiceBinderStub extends InterfaceStub {
    /**
     * Kinds by value are 0 info window click, 1 long click, 2 map loaded, 3 marker click, 4 marker
     * drag, 5 cancelable callback, 6 info window adapter and 7 notification; anything else is the
     * event callback.
     */
    public final int variant;

    public ServiceBinderStub(String descriptor, int variant) {
        super(descriptor);
        this.variant = variant;
    }

    /**
     * Code 1 is the only accepted code, except that variant 4 accepts codes 1 to 3 and variants 5
     * and 6 accept codes 1 and 2.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (this.variant) {
            case 0:
                if (code != 1) {
                    return false;
                }
                InfoWindowClickListenerStub clickStub = (InfoWindowClickListenerStub) this;
                // finishReading runs after the binder is read and before the listener is called.
                RemoteHandle clickHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.finishReading(data);
                clickStub.listener.onInfoWindowClick(new RemoteWrapper(clickHandle));
                reply.writeNoException();
                return true;
            case 1:
                if (code != 1) {
                    return false;
                }
                InfoWindowLongClickStub infoWindowLongClickStub = (InfoWindowLongClickStub) this;
                RemoteHandle remoteHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.finishReading(data);
                infoWindowLongClickStub.listener.onInfoWindowLongClick(new RemoteWrapper(remoteHandle));
                reply.writeNoException();
                return true;
            case 2:
                if (code != 1) {
                    return false;
                }
                ((MapLoadedCallbackStub) this).callback.onMapLoaded();
                reply.writeNoException();
                return true;
            case 3:
                if (code != 1) {
                    return false;
                }
                OnMarkerClickListenerStub onMarkerClickListenerStub = (OnMarkerClickListenerStub) this;
                RemoteHandle markerHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.finishReading(data);
                // The listener's boolean answer follows the no-exception header as the int 1 for
                // true or 0 for false.
                boolean markerClick = onMarkerClickListenerStub.listener.onMarkerClick(new RemoteWrapper(markerHandle));
                reply.writeNoException();
                reply.writeInt(markerClick ? 1 : 0);
                return true;
            // Codes 3, 2 and 1 take the same steps: read the marker, finish reading and look it up
            // in groupsByMarker, so the listener must be a MarkerRegistry.
            case 4:
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return false;
                        }
                        MarkerDragListenerStub dragEndStub = (MarkerDragListenerStub) this;
                        RemoteHandle dragEndHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                        ParcelUtils.finishReading(data);
                        MarkerRegistry.Group dragEndGroup = (MarkerRegistry.Group) ((MarkerRegistry) dragEndStub.listener).groupsByMarker.get(new RemoteWrapper(dragEndHandle));
                        reply.writeNoException();
                        return true;
                    }
                    MarkerDragListenerStub dragStub = (MarkerDragListenerStub) this;
                    RemoteHandle dragHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    ParcelUtils.finishReading(data);
                    MarkerRegistry.Group dragGroup = (MarkerRegistry.Group) ((MarkerRegistry) dragStub.listener).groupsByMarker.get(new RemoteWrapper(dragHandle));
                    reply.writeNoException();
                    return true;
                }
                MarkerDragListenerStub dragStartStub = (MarkerDragListenerStub) this;
                RemoteHandle dragStartHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.finishReading(data);
                MarkerRegistry.Group dragStartGroup = (MarkerRegistry.Group) ((MarkerRegistry) dragStartStub.listener).groupsByMarker.get(new RemoteWrapper(dragStartHandle));
                reply.writeNoException();
                return true;
            case 5:
                // Code 1 calls onFinish; code 2 only requires a callback to exist and calls
                // nothing on it.
                if (code == 1) {
                    ((CancelableCallbackStub) this).callback.onFinish();
                    reply.writeNoException();
                    return true;
                } else if (code != 2) {
                    return false;
                } else {
                    ((CancelableCallbackStub) this).callback.getClass();
                    reply.writeNoException();
                    return true;
                }
            case 6:
                // Codes 1 and 2 both look up the marker in the adapter, which must be a
                // MarkerRegistry, and reply with an interface wrapping null.
                if (code != 1) {
                    if (code == 2) {
                        InfoWindowAdapterStub contentsStub = (InfoWindowAdapterStub) this;
                        RemoteHandle contentsHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                        ParcelUtils.finishReading(data);
                        MarkerRegistry.Group contentsGroup = (MarkerRegistry.Group) ((MarkerRegistry) contentsStub.adapter).groupsByMarker.get(new RemoteWrapper(contentsHandle));
                        reply.writeNoException();
                        ParcelUtils.writeInterface(reply, new WrappedObject(null));
                        return true;
                    }
                    return false;
                }
                InfoWindowAdapterStub windowStub = (InfoWindowAdapterStub) this;
                RemoteHandle windowHandle = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelUtils.finishReading(data);
                MarkerRegistry.Group windowGroup = (MarkerRegistry.Group) ((MarkerRegistry) windowStub.adapter).groupsByMarker.get(new RemoteWrapper(windowHandle));
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, new WrappedObject(null));
                return true;
            // Variant 7 and the default read nothing from data; they only call the callback.
            case 7:
                if (code != 1) {
                    return false;
                }
                ((NotificationCallbackStub) this).callback.onNotify();
                reply.writeNoException();
                return true;
            default:
                if (code != 1) {
                    return false;
                }
                ((EventCallbackStub) this).callback.onEvent();
                reply.writeNoException();
                return true;
        }
    }
}
