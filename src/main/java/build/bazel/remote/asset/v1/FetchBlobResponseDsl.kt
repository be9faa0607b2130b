package build.bazel.remote.asset.v1

import build.bazel.remote.execution.v2.Digest
import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Timestamp
import com.google.rpc.Status

/**
 * The response from a fetch blob request.
 */
@ProtoBuilder
@JvmInline
value class FetchBlobResponseDsl (
  val builder: FetchBlobResponse.Builder
) {

  /**
   * If the asset cannot be fetched, the appropriate `google.rpc.Status` will be
   * present. If the fetch succeeded, this field will not be set.
   */
  var status: Status
    get() = builder.status
    set(`value`) {
      // An unset status reads back as the default Status, not null. Use builder.hasStatus() to
      // tell a failed fetch from a successful one.
      builder.status = `value`
    }

  /**
   * The result of the fetch, if it was successful.
   * The URI which was found to exist.
   */
  var uri: String
    get() = builder.uri
    set(`value`) {
      builder.uri = `value`
    }

  /**
   * The result of the fetch, if it was successful.
   * The qualifiers to further define the semantics of the content. These may
   * differ from those requested by the client.
   */
  var qualifiers: List<Qualifier>
    get() = builder.qualifiersList
    set(values) {
      // Assigning replaces the qualifiers already on the builder. The clear keeps old entries from
      // being merged with the new ones.
      builder.clearQualifiers()
      builder.addAllQualifiers(values)
    }

  /**
   * Add all elements to "qualifiers" list
   * @param values to add to the "qualifiers" collection.
   */
  fun qualifiers(vararg values: Qualifier) {
    // Appends: qualifiers(a) followed by qualifiers(b) leaves [a, b].
    builder.addAllQualifiers(values.toList())
  }

  /**
   * The result of the fetch, if it was successful.
   * An expiration may be indicated by setting the `expires_at` timestamp field.
   */
  var expiresAt: Timestamp
    get() = builder.expiresAt
    set(`value`) {
      builder.expiresAt = `value`
    }

  /**
   * The result of the fetch, if it was successful.
   * The digest of the fetched blob.
   */
  var blobDigest: Digest
    get() = builder.blobDigest
    set(`value`) {
      builder.blobDigest = `value`
    }
}
