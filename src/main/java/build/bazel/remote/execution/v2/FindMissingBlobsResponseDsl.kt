/*
 * Lets Kotlin code fill a FindMissingBlobsResponse.Builder's list of missing digests through a
 * property and a vararg function.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class FindMissingBlobsResponseDsl constructor(
  public val builder: FindMissingBlobsResponse.Builder,
) {
  public inline var missingBlobDigests: List<Digest>
    get() = builder.missingBlobDigestsList
    set(`values`) {
      builder.clearMissingBlobDigests()
      builder.addAllMissingBlobDigests(values)
    }

  /**
   * Adds to the existing list; only the property setter clears it first.
   */
  public inline fun missingBlobDigests(vararg `values`: Digest) {
    builder.addAllMissingBlobDigests(values.toList())
  }
}
