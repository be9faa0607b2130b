package build.bazel.remote.logstream.v1

import com.google.api.kgax.ProtoBuilder

/**
 * A resource representing an individual log stream.  A log stream is where
 * log data lands on a Remote Execution endpoint.  A build event can be associated with
 * a log stream via streaming log option of the [BuildEvent][google.devtools.build.v1.BuildEvent].
 *
 * @property name
 *   The resource name of the Log Stream.  This is the primary identifier of
 *   the log stream.
 *   Format: `instances/{instance_name}/logstreams/{log_stream_id}`.
 *
 * @property writeResourceName
 *   Output only. This is the resource name that should be used at the `AppendRequest',
 *   when actually writing the logs.  This is an opaque name and it should not
 *   be relied upon by contents.
 *
 */
@ProtoBuilder
@JvmInline
public value class LogStreamDsl(public val builder: LogStream.Builder) {
  /**
   * Both properties pass straight through to the wrapped LogStream.Builder. Because this is an
   * inline value class, the wrapper usually adds no separate object at runtime.
   */
  public var name: String
    inline get() = builder.name
    inline set(`value`) {
      builder.name = value
    }

  public var writeResourceName: String
    inline get() = builder.writeResourceName
    inline set(`value`) {
      builder.writeResourceName = value
    }
}
