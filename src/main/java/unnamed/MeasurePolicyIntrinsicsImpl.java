/*
 * Final implementation of MeasurePolicyIntrinsics that declares no members of its own.
 */
package unnamed;

public final class MeasurePolicyIntrinsicsImpl implements MeasurePolicyIntrinsics {
}
