/*
 * Lets Kotlin code fill a BatchUpdateBlobsRequest builder through properties, and each get or set
 * passes straight to the wrapped builder.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class BatchUpdateBlobsRequestDsl(
  public val builder: BatchUpdateBlobsRequest.Builder
) {
  public inline var instanceName: String
    @JvmSynthetic
    get() = builder.instanceName
    @JvmSynthetic
    set(`value`) {
      builder.instanceName = `value`
    }

  @get:JvmSynthetic
  public inline var requests: List<BatchUpdateBlobsRequest.Request>
    get() = builder.requestsList
    @JvmSynthetic
    set(values) {
      // Clearing first makes assignment replace the list, while requests(...) below appends to it.
      builder.clearRequests()
      builder.addAllRequests(values)
    }

  /**
   * Appends the given requests to the existing ones.
   */
  @JvmSynthetic
  public inline fun requests(vararg values: BatchUpdateBlobsRequest.Request) {
    // Passing no values leaves the existing list unchanged.
    builder.addAllRequests(values.toList())
  }
}
