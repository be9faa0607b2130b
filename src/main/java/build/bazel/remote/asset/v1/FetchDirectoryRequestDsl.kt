/*
 * Wraps a FetchDirectoryRequest.Builder so that assignments inside a DSL block write straight into
 * that builder, which the caller later builds. Single-value properties read and set one field
 * each. Assigning a list property replaces the whole list, while the vararg functions append to
 * it.
 */
package build.bazel.remote.asset.v1

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Duration
import com.google.protobuf.Timestamp

@ProtoBuilder
@JvmInline
value class FetchDirectoryRequestDsl(
    val builder: FetchDirectoryRequest.Builder
) {
    var instanceName: kotlin.String
        inline get() = builder.getInstanceName()

        inline set(value) {
            builder.setInstanceName(value)
        }

    var timeout: Duration
        /**
         * Protobuf getters return the default Duration when no timeout is set, never null.
         */
        inline get() = builder.getTimeout()

        inline set(value) {
            builder.setTimeout(value)
        }

    var qualifiers: List<Qualifier>
        inline get() = builder.getQualifiersList()

        inline set(values) {
            // Clearing first makes assignment replace the list: setting qualifiers to [a] when it
            // holds [b, c] leaves [a].
            builder.clearQualifiers()
            builder.addAllQualifiers(values)
        }

    var oldestContentAccepted: Timestamp
        inline get() = builder.getOldestContentAccepted()

        inline set(value) {
            builder.setOldestContentAccepted(value)
        }

    var uris: List<String>
        inline get() = builder.getUrisList()

        inline set(values) {
            builder.clearUris()
            builder.addAllUris(values)
        }

    /**
     * Adds [values] to the request's uris.
     */
    public inline fun uris(vararg values: String) {
        // Nothing is cleared here, so calling uris("a") after uris = listOf("b") gives [b, a].
        builder.addAllUris(values.toList())
    }

    /**
     * Adds [values] to the request's qualifiers.
     */
    public inline fun qualifiers(vararg values: Qualifier) {
        builder.addAllQualifiers(values.toList())
    }
}
