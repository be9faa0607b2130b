/*
 * Wraps a PushDirectoryRequest.Builder in an inline value class so request fields can be set with
 * property syntax. Every property and function reads or writes the wrapped builder directly and
 * keeps no state of its own. Assigning a list property replaces its entries, while the vararg
 * functions append to them.
 */
package build.bazel.remote.asset.v1

import build.bazel.remote.execution.v2.Digest
import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Timestamp

@ProtoBuilder
@JvmInline
value class PushDirectoryRequestDsl(
        val builder: PushDirectoryRequest.Builder
) {
    inline var instanceName: String
        get() = builder.getInstanceName()
        set(`value`) {
            builder.setInstanceName(`value`)
        }

    inline var expireAt: Timestamp
        get() = builder.getExpireAt()
        set(`value`) {
            builder.setExpireAt(`value`)
        }

    /**
     * The root directory digest to be pushed.
     */
    inline var rootDirectoryDigest: Digest
        get() = builder.getRootDirectoryDigest()
        set(`value`) {
            builder.setRootDirectoryDigest(`value`)
        }

    /**
     * The setter clears first, so an assignment replaces the list. For example, qualifiers(b)
     * followed by qualifiers = listOf(a) leaves only a.
     */
    inline var qualifiers: List<Qualifier>
        get() = builder.getQualifiersList()
        set(`values`) {
            builder.clearQualifiers()
            builder.addAllQualifiers(`values`)
        }

    inline var uris: List<String>
        get() = builder.getUrisList()
        set(`values`) {
            builder.clearUris()
            builder.addAllUris(`values`)
        }

    inline var referencesBlobs: List<Digest>
        get() = builder.getReferencesBlobsList()
        set(`values`) {
            builder.clearReferencesBlobs()
            builder.addAllReferencesBlobs(`values`)
        }

    inline var referencesDirectories: List<Digest>
        get() = builder.getReferencesDirectoriesList()
        set(`values`) {
            builder.clearReferencesDirectories()
            builder.addAllReferencesDirectories(`values`)
        }

    /**
     * This appends and never clears, so calling uris("x") and then uris("y") leaves ["x", "y"].
     * Assigning the uris property afterwards would drop both values.
     */
    inline fun uris(vararg `values`: String): Unit {
        builder.addAllUris(values.toList())
    }

    inline fun qualifiers(vararg `values`: Qualifier): Unit {
        builder.addAllQualifiers(values.toList())
    }

    inline fun referencesBlobs(vararg `values`: Digest): Unit {
        builder.addAllReferencesBlobs(values.toList())
    }

    inline fun referencesDirectories(vararg `values`: Digest): Unit {
        builder.addAllReferencesDirectories(values.toList())
    }
}
