/*
 * Orders Usercentrics TCF special purposes ascending by their c field via Integer.compareTo; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;

import java.util.Comparator;

public final class TCFSpecialPurposeComparator<T> implements Comparator {

	@Override
	public final int compare(final Object specialPurpose, final Object specialPurpose2) {
		return Integer.valueOf(((TCFSpecialPurpose) specialPurpose).c).compareTo(((TCFSpecialPurpose) specialPurpose2).c);
	}
}
