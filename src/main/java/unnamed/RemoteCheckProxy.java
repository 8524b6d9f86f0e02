/*
 * Client-side Binder proxy that sends three calls across a process boundary, identified by
 * transaction codes 5, 6 and 7. Each call builds a request parcel, writes its arguments, runs
 * transactAndRead, decodes the reply, and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public final class RemoteCheckProxy extends RemoteProxy implements RemoteCheckInterface
{
	@Override
	public final boolean checkSupport(zzt query, CheckCallback callback) throws RemoteException
	{
		Parcel data = obtainRequestParcel();
		int marker = ParcelCodec.classMarker;
		// Writing 1 before the object tells the receiver that a non-null parcelable follows. The
		// callback is then written as a binder.
		data.writeInt(1);
		query.writeToParcel(data, 0);
		ParcelCodec.writeBinder(data, callback);
		Parcel reply = this.transactAndRead(5, data);
		// The reply carries the boolean as an int, and any non-zero value means true.
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	@Override
	public final zzr fetchInfo(zzp query) throws RemoteException
	{
		Parcel data = obtainRequestParcel();
		int marker = ParcelCodec.classMarker;
		data.writeInt(1);
		query.writeToParcel(data, 0);
		Parcel reply = this.transactAndRead(6, data);
		// readTyped uses zzr's CREATOR to rebuild the result from the reply.
		zzr result = (zzr) ParcelCodec.readTyped(reply, zzr.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final boolean isAvailable() throws RemoteException
	{
		Parcel reply = this.transactAndRead(7, obtainRequestParcel());
		int marker = ParcelCodec.classMarker;
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	public RemoteCheckProxy(IBinder binder, String descriptor)
	{
		super(binder, descriptor);
	}
}
