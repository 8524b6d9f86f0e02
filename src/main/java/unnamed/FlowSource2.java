/*
 * Implemented by types that expose a Kotlin coroutines Flow through getFlow.
 */
package unnamed;

public interface FlowSource2 {
    kotlinx.coroutines.flow.Flow getFlow();
}
