package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString
import com.google.rpc.Status

/**
 * A response corresponding to a single blob that the client tried to download.
 *
 * Protobuf type `build.bazel.remote.execution.v2.BatchReadBlobsResponse.Response`
 */
@ProtoBuilder
@JvmInline
public value class BatchReadBlobsResponse_ResponseDsl(
  public val builder: BatchReadBlobsResponse.Response.Builder
) {
  /**
   * Each property reads and writes the wrapped builder directly, so assigning here changes the
   * message that builder later builds.
   */
  public inline var digest: Digest
    @JvmSynthetic
    get() = builder.digest
    /**
     * The setter is hidden from Java callers, who use the builder's own methods.
     */
    @JvmSynthetic
    set(`value`) {
      builder.digest = `value`
    }

  public inline var `data`: ByteString
    @JvmSynthetic
    get() = builder.`data`
    @JvmSynthetic
    set(`value`) {
      builder.`data` = `value`
    }

  /**
   * The result of attempting to download that blob.
   */
  public inline var status: Status
    @JvmSynthetic
    get() = builder.status
    @JvmSynthetic
    set(`value`) {
      builder.status = `value`
    }
}
