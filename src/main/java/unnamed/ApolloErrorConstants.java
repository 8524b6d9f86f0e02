/*
 * Defines an offline code of zero and, when the class loads, builds an Apollo network exception
 * carrying the offline marker.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.OfflineException;

public final class ApolloErrorConstants
{

	public static final int offlineCode = 0;

	static {
		new ApolloNetworkException("The device is offline", OfflineException.INSTANCE);
	}

}
