package build.bazel.remote.logstream.v1

import com.google.api.kgax.ProtoBuilder

/**
 * Request message for
 * [CreateLogStream][build.bazel.remote.logstream.v1.LogStreamService.CreateLogStream]. 
 *
 * @property parent
 *   The resource name of the parent for which to create the log stream.
 *   Format: `instances/{instance_name}`.
 *
 */
@ProtoBuilder
@JvmInline
public value class CreateLogStreamRequestDsl(public val builder: CreateLogStreamRequest.Builder) {
  /**
   * Setting this writes through to the wrapped builder; the wrapper keeps no state of its own.
   */
  public var parent: String
    inline get() = builder.parent
    inline set(`value`) {
      builder.parent = value
    }
}
