/*
 * Bridges Google Places autocomplete and RxJava. createAutocompleteIntent initialises the Places
 * SDK once with the stored API key, then returns the autocomplete activity intent built around a
 * new session token and the request. fetchPlaceResult reads the prediction and session token back
 * from that activity's result intent. It returns a Maybe that fetches the chosen place's name,
 * address components and coordinates under the same session token.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.PlaceAutocomplete;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.Single;

public final class PlaceAutocompleteLauncher implements PlaceLauncher {
    public final Context context;
    public final String apiKey;

    public PlaceAutocompleteLauncher(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    @Override
    public final Intent createAutocompleteIntent(PlaceRequest request) {
        // The isInitialized check means repeated calls skip re-initialisation with the API key.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, apiKey);
        }

        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        return PlaceAutocomplete.INSTANCE.createIntent(context, new DispatchingFunction15(9, newInstance, request));
    }

    @Override
    public final io.reactivex.Maybe fetchPlaceResult(final Intent intent, final int resultCode) {
        // A null intent or any non-OK result code, such as a cancelled picker, yields the empty
        // Maybe without creating a client.
        if (intent == null || resultCode != PlaceAutocompleteActivity.RESULT_OK) {
            EmptyObservable empty = EmptyObservable.INSTANCE;
            return empty;
        }
        final AutocompletePrediction predictionFromIntent = PlaceAutocomplete.getPredictionFromIntent(intent);
        AutocompleteSessionToken sessionTokenFromIntent = PlaceAutocomplete.getSessionTokenFromIntent(intent);
        FetchPlaceRequest build;
        final PlacesClient createClient = Places.createClient(this.context);
        if (predictionFromIntent != null) {
            build = FetchPlaceRequest.builder(predictionFromIntent.getPlaceId(), ListUtils3.listOf(new Place.Field[]{Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG}))
                .setSessionToken(sessionTokenFromIntent)
                .build();
        } else {
            ErrorReporter.fail("Required value was null.");
            return null;
        }

        // MaybeCreate defers the fetch, so nothing runs until something subscribes. Each
        // subscription hands this client, request and launcher to PlaceFetchOnSubscribe again.
        final PlaceFetchOnSubscribe listener = new PlaceFetchOnSubscribe(createClient, build, this);
        return new MaybeCreate<>(listener);
    }
}
