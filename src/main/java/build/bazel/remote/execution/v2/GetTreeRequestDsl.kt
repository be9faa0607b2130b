/*
 * Exposes a GetTreeRequest.Builder's fields as Kotlin properties that read and write the wrapped
 * builder directly, with no checks or defaults of their own.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class GetTreeRequestDsl constructor(
  public val builder: GetTreeRequest.Builder,
) {
  public inline var instanceName: String
    get() = builder.instanceName
    set(`value`) {
      builder.instanceName = value
    }

  public inline var rootDigest: Digest
    get() = builder.rootDigest
    set(`value`) {
      builder.rootDigest = value
    }

  public inline var pageSize: Int
    get() = builder.pageSize
    set(`value`) {
      // Any Int is passed through unchanged, including zero or negative values.
      builder.pageSize = value
    }

  public inline var pageToken: String
    get() = builder.pageToken
    set(`value`) {
      builder.pageToken = value
    }
}
