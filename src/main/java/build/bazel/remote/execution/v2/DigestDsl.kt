package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A content digest: the hash of a blob and its size in bytes.
 */
@ProtoBuilder
@JvmInline
public value class DigestDsl(public val builder: Digest.Builder) {
  /**
   * The hash, as lowercase hex.
   */
  public inline var hash: String
        get() = builder.hash
        set(`value`) {
        builder.hash = value
      }

  /**
   * The size of the blob, in bytes.
   */
  public inline var sizeBytes: Long
        get() = builder.sizeBytes
        set(`value`) {
        builder.sizeBytes = value
      }
}
