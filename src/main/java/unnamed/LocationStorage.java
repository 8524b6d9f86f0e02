/*
 * Stores and reads Usercentrics location data as JSON strings in a key-value store. setLocation
 * wraps a location in a response object, encodes it and writes it under the location cache key.
 * getFallbackLocationData reads back that same key. getLocationData reads the injected-location
 * key, which setLocation never writes. Both readers return null when their key holds no value.
 */
package unnamed;

import com.usercentrics.sdk.core.json.JsonParserKt;
import com.usercentrics.sdk.services.deviceStorage.StorageKeys;
import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.LocationDataResponse;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LocationStorage
    implements UsercentricsLocationProvider
{

    public final LocationPreferences store;

    public LocationStorage(LocationPreferences preferences, ConstructorMarker constructormarker)
    {
        super();
        store = preferences;
    }

    @Override
    public final void setLocation(UsercentricsLocation usercentricslocation)
    {
        LocationDataResponse response = new LocationDataResponse(new LocationData(usercentricslocation));
        JsonFormat2 json = JsonParserKt.a;
        // Looks the serializer up in the shared format's serializers module by class, while the
        // readers use the companion serializer of the same type.
        KSerializer serializer = Preconditions5.serializer(json.serializersModule, Reflection.b(LocationDataResponse.class));
        String encoded = json.encodeToString(serializer, response);
        // Overwrites any earlier cached value under the location cache key.
        store.storage.putString(StorageKeys.LOCATION_CACHE.a(), encoded);
    }

    @Override
    public final LocationData getLocationData()
    {
        String string = store.storage.getString(StorageKeys.INJECTED_LOCATION.a(), null);
        if (string == null)
        {
            return null;
        } else
        {
            KSerializer<LocationDataResponse> serializer = LocationDataResponse.Companion.serializer();
            // Decodes with the same shared JSON format and unwraps the response's LocationData;
            // malformed stored JSON makes decodeFromString throw rather than return null.
            return JsonParserKt.a.decodeFromString(serializer, string).a;
        }
    }

    @Override
    public final LocationData getFallbackLocationData()
    {
        String string = store.storage.getString(StorageKeys.LOCATION_CACHE.a(), null);
        if (string == null)
        {
            return null;
        } else
        {
            KSerializer<LocationDataResponse> serializer = LocationDataResponse.Companion.serializer();
            return JsonParserKt.a.decodeFromString(serializer, string).a;
        }
    }
}
