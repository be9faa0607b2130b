/*
 * Lets Kotlin code fill the responses of a BatchUpdateBlobsResponse builder through a property,
 * and every access passes to the wrapped builder.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class BatchUpdateBlobsResponseDsl(
  public val builder: BatchUpdateBlobsResponse.Builder
) {
  @get:JvmSynthetic
  public inline var responses: List<BatchUpdateBlobsResponse.Response>
    get() = builder.responsesList
    @JvmSynthetic
    set(values) {
      // Clearing first makes assignment replace the responses instead of appending to them.
      builder.clearResponses()
      builder.addAllResponses(values)
    }

  /**
   * Appends the given responses to the existing ones.
   */
  @JvmSynthetic
  public inline fun responses(vararg values: BatchUpdateBlobsResponse.Response) {
    builder.addAllResponses(values.toList())
  }
}
