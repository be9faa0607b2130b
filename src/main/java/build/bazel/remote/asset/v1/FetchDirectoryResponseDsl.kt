/*
 * Wraps a FetchDirectoryResponse.Builder so that assignments inside a DSL block go straight into
 * that builder. Status, uri, expiry and root digest each map to one field. The qualifiers list is
 * replaced on assignment and extended by the vararg function.
 */
package build.bazel.remote.asset.v1

import build.bazel.remote.execution.v2.Digest
import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Timestamp
import com.google.rpc.Status

@ProtoBuilder
@JvmInline
value class FetchDirectoryResponseDsl(
    val builder: FetchDirectoryResponse.Builder
) {
    var status: Status
        inline get() = builder.getStatus()

        inline set(value) {
            builder.setStatus(value)
        }

    var uri: kotlin.String
        inline get() = builder.getUri()

        inline set(value) {
            builder.setUri(value)
        }

    var qualifiers: List<Qualifier>
        inline get() = builder.getQualifiersList()

        inline set(values) {
            // Clearing first makes assignment replace the list, so assigning an empty list removes
            // every qualifier.
            builder.clearQualifiers()
            builder.addAllQualifiers(values)
        }

    var expiresAt: Timestamp
        inline get() = builder.getExpiresAt()

        inline set(value) {
            builder.setExpiresAt(value)
        }

    var rootDirectoryDigest: Digest
        inline get() = builder.getRootDirectoryDigest()

        inline set(value) {
            builder.setRootDirectoryDigest(value)
        }

    /**
     * Adds [values] to the response's qualifiers.
     */
    public inline fun qualifiers(vararg values: Qualifier) {
        // This appends to the list: after qualifiers = listOf(a), calling qualifiers(b) leaves [a,
        // b].
        builder.addAllQualifiers(values.toList())
    }
}
