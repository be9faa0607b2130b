package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.rpc.Status

/**
 * A response corresponding to a single blob that the client tried to upload.
 *
 * Protobuf type `build.bazel.remote.execution.v2.BatchUpdateBlobsResponse.Response`
 */
@ProtoBuilder
@JvmInline
public value class BatchUpdateBlobsResponse_ResponseDsl(
  public val builder: BatchUpdateBlobsResponse.Response.Builder
) {
  /**
   * The value class holds only the builder, so setting digest or status writes straight into that
   * builder.
   */
  public inline var digest: Digest
    @JvmSynthetic
    get() = builder.digest
    @JvmSynthetic
    set(`value`) {
      builder.digest = `value`
    }

  /**
   * The result of attempting to upload that blob.
   */
  public inline var status: Status
    @JvmSynthetic
    get() = builder.status
    @JvmSynthetic
    set(`value`) {
      builder.status = `value`
    }
}
