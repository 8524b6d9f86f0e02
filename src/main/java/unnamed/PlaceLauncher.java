package unnamed;

import android.content.Intent;

import io.reactivex.Maybe;

/**
 * The place search (PlaceAutocompleteLauncher): the intent that opens it, biased to an area, and
 * the place picked in it, read back from the activity result (empty when cancelled).
 */
public interface PlaceLauncher {
    Intent createAutocompleteIntent(PlaceRequest request);

    Maybe<PlaceDetails> fetchPlaceResult(Intent intent, int resultCode);
}
