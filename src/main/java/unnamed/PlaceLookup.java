package unnamed;

import android.location.Address;

import io.reactivex.Maybe;

/**
 * Reverse geocoding: the address at the given coordinates, empty when none is found.
 */
public interface PlaceLookup {
    Maybe<Address> lookupAddress(double latitude, double longitude);
}
