/*
 * Holds shared storage settings as a value. equals compares all eleven fields, hashCode combines
 * ten of them and leaves out clientFlags, and toString prints every field. Because the hashed
 * fields are a subset of the compared ones, equal objects still get equal hashes; objects that
 * differ only in clientFlags simply collide.
 */
package unnamed

import com.google.android.gms.internal.measurement.m1
import com.google.android.gms.internal.measurement.zzacr
import com.google.common.collect.ImmutableList
import java.util.Objects

class SharedStorageInfo(
  val shouldUseSharedStorage: Boolean,
  enabledBackings: ImmutableList<*>,
  val secret: zzacr,
  val dirPath: String,
  val gmsCoreDirPath: String,
  includeStaticConfigPackages: ImmutableList<*>,
  excludeStaticConfigPackages: ImmutableList<*>,
  val hasStorageInfoFromGms: Boolean,
  val allowEmptySnapshotToken: Boolean,
  val enableCommitV2Api: Boolean,
  val clientFlags: m1,
) {
  /**
   * The ImmutableList arguments are exposed with the plain List type, and their elements are
   * untyped.
   */
  val enabledBackings: List<*> = enabledBackings

  val includeStaticConfigPackages: List<*> = includeStaticConfigPackages

  val excludeStaticConfigPackages: List<*> = excludeStaticConfigPackages

  /**
   * The identity check returns early before the field-by-field comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SharedStorageInfo) {
      return false
    }
    // The lists are compared with List.equals, so the same elements in the same order count as
    // equal.
    return shouldUseSharedStorage == other.shouldUseSharedStorage &&
        enabledBackings == other.enabledBackings &&
        secret == other.secret &&
        dirPath == other.dirPath &&
        gmsCoreDirPath == other.gmsCoreDirPath &&
        includeStaticConfigPackages == other.includeStaticConfigPackages &&
        excludeStaticConfigPackages == other.excludeStaticConfigPackages &&
        hasStorageInfoFromGms == other.hasStorageInfoFromGms &&
        allowEmptySnapshotToken == other.allowEmptySnapshotToken &&
        enableCommitV2Api == other.enableCommitV2Api &&
        clientFlags == other.clientFlags
  }

  // clientFlags is not part of the hash
  override fun hashCode(): Int =
    Objects.hash(
      shouldUseSharedStorage,
      enabledBackings,
      secret,
      dirPath,
      gmsCoreDirPath,
      includeStaticConfigPackages,
      excludeStaticConfigPackages,
      hasStorageInfoFromGms,
      allowEmptySnapshotToken,
      enableCommitV2Api)

  override fun toString(): String =
    "SharedStorageInfo(shouldUseSharedStorage=$shouldUseSharedStorage" +
        ", enabledBackings=$enabledBackings" +
        ", secret=$secret" +
        ", dirPath=$dirPath" +
        ", gmsCoreDirPath=$gmsCoreDirPath" +
        ", includeStaticConfigPackages=$includeStaticConfigPackages" +
        ", excludeStaticConfigPackages=$excludeStaticConfigPackages" +
        ", hasStorageInfoFromGms=$hasStorageInfoFromGms" +
        ", allowEmptySnapshotToken=$allowEmptySnapshotToken" +
        ", enableCommitV2Api=$enableCommitV2Api" +
        ", clientFlags=$clientFlags)"
}
