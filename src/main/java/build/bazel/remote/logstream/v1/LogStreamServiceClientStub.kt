/*
 * Makes unary CreateLogStream calls over a gRPC channel. The method descriptor is built lazily,
 * and createLogStream opens a new call on the stub's channel with its current options and returns
 * a future that completes with the LogStream.
 */
package build.bazel.remote.logstream.v1

import com.google.common.util.concurrent.ListenableFuture

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.generateFullMethodName
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls.futureUnaryCall
import io.grpc.protobuf.ProtoUtils

public class LogStreamServiceClientStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractStub<LogStreamServiceClientStub>(channel, callOptions) {
  /**
   * Built on the first createLogStream call and then reused. Each stub instance, including copies
   * made through build, builds its own descriptor.
   */
  private val createLogStreamDescriptor: MethodDescriptor<CreateLogStreamRequest, LogStream>
      by lazy {
    MethodDescriptor.newBuilder<CreateLogStreamRequest, LogStream>()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(generateFullMethodName(
          "build.bazel.remote.logstream.v1.LogStreamService", "CreateLogStream"))
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(ProtoUtils.marshaller(CreateLogStreamRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(LogStream.getDefaultInstance()))
        .build()
  }

  /**
   * AbstractStub calls this to make copies with changed options, such as withCallCredentials in
   * GrpcClientStub.
   */
  override fun build(channel: Channel, callOptions: CallOptions): LogStreamServiceClientStub =
      LogStreamServiceClientStub(channel, callOptions)

  /**
   * Create a LogStream which may be written to.
   */
  public fun createLogStream(request: CreateLogStreamRequest): ListenableFuture<LogStream> =
      futureUnaryCall(channel.newCall(createLogStreamDescriptor, callOptions), request)
}
