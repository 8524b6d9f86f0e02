/*
 * Google API client tied to one static Api descriptor named "CloudMessaging.API".
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class CloudMessagingClient extends GoogleApi {

   public static final Api CLOUD_MESSAGING_API;


   public CloudMessagingClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
      super(context, api, options, settings);
   }


   static {
      // The descriptor, its key and its ClientBuilder2 are created once, when the class loads.
      Api.ClientKey clientKey = new Api.ClientKey<>();
      ClientBuilder2 clientBuilder = new ClientBuilder2();
      CLOUD_MESSAGING_API = new Api<>("CloudMessaging.API", clientBuilder, clientKey);
   }
}
