package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString

/**
 * A request corresponding to a single blob that the client wants to upload.
 *
 * Protobuf type `build.bazel.remote.execution.v2.BatchUpdateBlobsRequest.Request`
 */
@ProtoBuilder
@JvmInline
public value class BatchUpdateBlobsRequest_RequestDsl(
  public val builder: BatchUpdateBlobsRequest.Request.Builder
) {
  /**
   * The getter and setter are JvmSynthetic, so Java callers don't see them and use the builder
   * directly.
   */
  public inline var digest: Digest
    @JvmSynthetic
    get() = builder.digest
    @JvmSynthetic
    set(`value`) {
      builder.digest = `value`
    }

  /**
   * The raw binary data.
   */
  public inline var `data`: ByteString
    @JvmSynthetic
    get() = builder.`data`
    @JvmSynthetic
    set(`value`) {
      builder.`data` = `value`
    }
}
