/*
 * Sends the Capabilities service's GetCapabilities request over a gRPC channel as a unary call and
 * returns a future of the reply. Each call pairs the stub's channel and call options with a method
 * descriptor that each stub instance builds once, on first use.
 */
package build.bazel.remote.execution.v2

import com.google.common.util.concurrent.ListenableFuture

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.generateFullMethodName
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls.futureUnaryCall
import io.grpc.protobuf.ProtoUtils

public class CapabilitiesClientStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractStub<CapabilitiesClientStub>(channel, callOptions) {
  private val getCapabilitiesDescriptor: MethodDescriptor<GetCapabilitiesRequest, ServerCapabilities>
      by lazy {
    // The marshallers use each message's default instance to encode requests and parse replies as
    // protobuf.
    MethodDescriptor.newBuilder<GetCapabilitiesRequest, ServerCapabilities>()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(generateFullMethodName(
          "build.bazel.remote.execution.v2.Capabilities", "GetCapabilities"))
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(ProtoUtils.marshaller(GetCapabilitiesRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(ServerCapabilities.getDefaultInstance()))
        .build()
  }

  /**
   * AbstractStub calls this when deriving a stub with changed options, so derived copies stay this
   * type.
   */
  override fun build(channel: Channel, callOptions: CallOptions): CapabilitiesClientStub =
      CapabilitiesClientStub(channel, callOptions)

  /**
   * Get the capabilities of the remote cache.
   */
  public fun getCapabilities(request: GetCapabilitiesRequest): ListenableFuture<ServerCapabilities> =
      futureUnaryCall(channel.newCall(getCapabilitiesDescriptor, callOptions), request)
}
