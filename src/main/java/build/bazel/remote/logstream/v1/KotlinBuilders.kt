package build.bazel.remote.logstream.v1

/**
 * Request message for
 * [CreateLogStream][build.bazel.remote.logstream.v1.LogStreamService.CreateLogStream]. 
 *
 */
public fun createLogStreamRequest(init: CreateLogStreamRequestDsl.() -> Unit):
    CreateLogStreamRequest {
  val builder = CreateLogStreamRequest.newBuilder()
  // The block runs against a fresh builder, and build() runs only after it returns, so fields it
  // leaves unset keep their protobuf defaults.
  CreateLogStreamRequestDsl(builder).init()
  return builder.build()
}

/**
 * A resource representing an individual log stream.  A log stream is where
 * log data lands on a Remote Execution endpoint.  A build event can be associated with
 * a log stream via streaming log option of the [BuildEvent][google.devtools.build.v1.BuildEvent].
 *
 */
public fun logStream(init: LogStreamDsl.() -> Unit): LogStream {
  val builder = LogStream.newBuilder()
  LogStreamDsl(builder).init()
  return builder.build()
}
