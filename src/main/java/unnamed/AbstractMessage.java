/*
 * Copies the elements of any Iterable into a target list, choosing one of three paths by the
 * source's runtime type: a ProtoList3 is walked through its raw list, a MutableList is added in
 * bulk, and anything else is added element by element. The memoized-size accessors are not
 * supported at this level.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends BaseCloneableModel> implements VisionMessageWriter {
	protected int memoizedHash = 0;

	// Appends all elements to the list; on a null element the elements added so far are removed again
	public static <T> void copyInto(Iterable<T> iterable, List<? super T> list) {
		Charset charset = MessageUtil.UTF_8;
		// Calling getClass makes a null iterable fail with NullPointerException before anything is
		// added.
		iterable.getClass();
		int size;
		if (iterable instanceof ProtoList3) {
			List<?> rawList = ((ProtoList3)iterable).getRawList();
			// On this path the target must also be a ProtoList3, or this cast throws
			// ClassCastException.
			ProtoList3 lazyList = (ProtoList3) list;
			size = list.size();
			for (Object o : rawList) {
				if (o == null) {
					// The index counts only elements this call has added: a target that held 3 and
					// gained 2 before the null reports index 2.
					int index = lazyList.size() - size;
					String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
					for (int i = lazyList.size() - 1; i >= size; --i) {
						lazyList.remove(i);
					}
					CommonHelpers2.throwNullPointer(message);
					return;
				}
				if (o instanceof zzht) {
					zzht lazyList2 = (zzht) o;
					lazyList.appendFrom(lazyList2);
				} else {
					lazyList.add((String)o);
				}
			}
		} else if (iterable instanceof MutableList) {
			// This bulk path does no per-element null check in this method.
			list.addAll((Collection)iterable);
		} else {
			// Pre-sizing an ArrayList avoids repeated growth when the source size is known.
			if (list instanceof ArrayList && iterable instanceof Collection) {
				((ArrayList)list).ensureCapacity(list.size() + ((Collection)iterable).size());
			}
			size = list.size();
			for (T o : iterable) {
				if (o == null) {
					int index = list.size() - size;
					String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();

					for (int i = list.size() - 1; i >= size; --i) {
						list.remove(i);
					}
					CommonHelpers2.throwNullPointer(message);
					return;
				}
				list.add(o);
			}
		}
	}

	public void setMemoizedSize(int size) {
		throw new UnsupportedOperationException();
	}

	public int getMemoizedSize() {
		throw new UnsupportedOperationException();
	}
}
