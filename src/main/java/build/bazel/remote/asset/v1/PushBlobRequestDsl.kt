/*
 * Wraps a PushBlobRequest.Builder so a request can be filled in with property assignments and
 * vararg calls. The wrapped builder holds all state, and every read and write goes straight to it.
 * Scalar properties forward get and set. Assigning a list property replaces the whole repeated
 * field, while the same-named function appends to it.
 */
package build.bazel.remote.asset.v1

import build.bazel.remote.execution.v2.Digest

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Timestamp

@ProtoBuilder
@JvmInline
value class PushBlobRequestDsl constructor(public val builder: PushBlobRequest.Builder) {
  public inline var instanceName: String
    get() = builder.getInstanceName()
    set(`value`) {
      builder.setInstanceName(value)
    }

  public inline var expireAt: Timestamp
    get() = builder.getExpireAt()
    set(`value`) {
      builder.setExpireAt(value)
    }

  public inline var blobDigest: Digest
    get() = builder.getBlobDigest()
    set(`value`) {
      builder.setBlobDigest(value)
    }

  public inline var uris: List<String>
    get() = builder.getUrisList()
    set(`value`) {
      // Clearing first makes assignment a full replacement: after uris("b"), setting uris =
      // listOf("a") leaves only "a".
      builder.clearUris()
      builder.addAllUris(value)
    }

  public inline var qualifiers: List<Qualifier>
    get() = builder.getQualifiersList()
    set(`value`) {
      builder.clearQualifiers()
      builder.addAllQualifiers(value)
    }

  public inline var referencesBlobs: List<Digest>
    get() = builder.getReferencesBlobsList()
    set(`value`) {
      builder.clearReferencesBlobs()
      builder.addAllReferencesBlobs(value)
    }

  public inline var referencesDirectories: List<Digest>
    get() = builder.getReferencesDirectoriesList()
    set(`value`) {
      builder.clearReferencesDirectories()
      builder.addAllReferencesDirectories(value)
    }

  /**
   * Appends without clearing, so uris("a") followed by uris("b") yields ["a", "b"].
   */
  public inline fun uris(vararg values: String) {
    builder.addAllUris(values.asList())
  }

  public inline fun qualifiers(vararg values: Qualifier) {
    builder.addAllQualifiers(values.asList())
  }

  public inline fun referencesBlobs(vararg values: Digest) {
    builder.addAllReferencesBlobs(values.asList())
  }

  public inline fun referencesDirectories(vararg values: Digest) {
    builder.addAllReferencesDirectories(values.asList())
  }
}
