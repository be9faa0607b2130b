/*
 * Wraps a PushDirectoryResponse.Builder but adds no properties, so callers must use the builder
 * directly.
 */
package build.bazel.remote.asset.v1

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class PushDirectoryResponseDsl(
        val builder: PushDirectoryResponse.Builder
)
