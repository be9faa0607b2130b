package build.bazel.remote.asset.v1

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Duration
import com.google.protobuf.Timestamp

/**
 * The request sent to a fetch blob.
 */
@ProtoBuilder
@JvmInline
value class FetchBlobRequestDsl (
  val builder: FetchBlobRequest.Builder
) {

  /**
   * The instance of the execution system to operate against. A server may
   * support multiple instances of the execution system (with their own workers,
   * storage, caches, etc.). The server MAY require use of this field to select
   * between them in an implementation-defined fashion, otherwise it can be
   * omitted.
   */
  var instanceName: String
    get() = builder.instanceName
    set(`value`) {
      // Reading an unset field gives its default value rather than null; assigning here overwrites
      // any earlier value.
      builder.instanceName = `value`
    }

  /**
   * The maximum time to spend downloading the asset. If the timeout is
   * exceeded, the request will be cancelled. If unset, a server-defined timeout
   * applies.
   */
  var timeout: Duration
    get() = builder.timeout
    set(`value`) {
      builder.timeout = `value`
    }

  /**
   * The oldest content the client is willing to accept, as measured from the
   * time that the server receives the request.
   */
  var oldestContentAccepted: Timestamp
    get() = builder.oldestContentAccepted
    set(`value`) {
      builder.oldestContentAccepted = `value`
    }

  /**
   * The URI(s) from which to fetch the blob.
   */
  var uris: List<String>
    get() = builder.urisList
    set(values) {
      // Assigning replaces the whole list. The clear stops earlier entries from surviving, so
      // setting ["a", "b"] after ["c"] leaves ["a", "b"], not ["c", "a", "b"].
      builder.clearUris()
      builder.addAllUris(values)
    }

  /**
   * Add all elements to "uris" list
   * @param values to add to the "uris" collection.
   */
  fun uris(vararg values: String) {
    // Unlike the setter, this appends: uris("a") followed by uris("b") leaves both entries.
    builder.addAllUris(values.toList())
  }

  /**
   * Optional qualifiers which must be satisfied by the result.
   */
  var qualifiers: List<Qualifier>
    get() = builder.qualifiersList
    set(values) {
      // Assigning replaces the whole list, the same way as uris.
      builder.clearQualifiers()
      builder.addAllQualifiers(values)
    }

  /**
   * Add all elements to "qualifiers" list
   * @param values to add to the "qualifiers" collection.
   */
  fun qualifiers(vararg values: Qualifier) {
    // Appends to any qualifiers already present without clearing them.
    builder.addAllQualifiers(values.toList())
  }
}
