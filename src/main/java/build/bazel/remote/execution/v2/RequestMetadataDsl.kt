/*
 * Wraps a RequestMetadata builder so its tool details and three identifier strings can be read and
 * assigned as properties. Each accessor forwards straight to the builder.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class RequestMetadataDsl constructor(
  public val builder: RequestMetadata.Builder
) {
  public inline var toolDetails: ToolDetails
    get() = builder.toolDetails
    set(value) {
      // Assigning stores the given ToolDetails message on the builder and replaces any earlier
      // value.
      builder.toolDetails = value
    }

  public inline var actionId: String
    get() = builder.actionId
    set(value) {
      builder.actionId = value
    }

  public inline var toolInvocationId: String
    get() = builder.toolInvocationId
    set(value) {
      builder.toolInvocationId = value
    }

  public inline var correlatedInvocationsId: String
    get() = builder.correlatedInvocationsId
    set(value) {
      builder.correlatedInvocationsId = value
    }
}
