/*
 * Exposes a FindMissingBlobsRequest.Builder's fields as Kotlin properties that read and write the
 * wrapped builder directly.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class FindMissingBlobsRequestDsl constructor(
  public val builder: FindMissingBlobsRequest.Builder,
) {
  public inline var instanceName: String
    get() = builder.instanceName
    set(`value`) {
      builder.instanceName = value
    }

  public inline var blobDigests: List<Digest>
    get() = builder.blobDigestsList
    set(`values`) {
      // Clearing first makes assignment replace the list: setting [a, b] over [c] leaves [a, b],
      // not [c, a, b].
      builder.clearBlobDigests()
      builder.addAllBlobDigests(values)
    }

  /**
   * Appends rather than replaces, so blobDigests(a) then blobDigests(b) leaves [a, b].
   */
  public inline fun blobDigests(vararg `values`: Digest) {
    builder.addAllBlobDigests(values.toList())
  }
}
