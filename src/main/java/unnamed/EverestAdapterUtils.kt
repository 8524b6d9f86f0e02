package unnamed

import java.util.Objects

/**
 * The payload of an Everest response. A response whose data is null throws NullPointerException,
 * as the adapters that unwrap it inline do (`Objects.requireNonNull(response.getData())`).
 */
fun <T> requireNonNullResult(response: EverestData<T>): T = Objects.requireNonNull(response.data)
