/*
 * Wraps a PushBlobResponse.Builder for DSL use and exposes nothing beyond the builder.
 */
package build.bazel.remote.asset.v1

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class PushBlobResponseDsl constructor(public val builder: PushBlobResponse.Builder) {
}
