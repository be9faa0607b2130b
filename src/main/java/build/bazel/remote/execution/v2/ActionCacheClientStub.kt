package build.bazel.remote.execution.v2

import com.google.common.util.concurrent.ListenableFuture
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.protobuf.ProtoUtils

/**
 * The action cache is used by the Execution service to keep track of the cached
 * execution results.
 *
 *
 * The lifetime of entries in the action cache is implementation-specific, but
 * the server SHOULD assume that more recently used entries are more likely to
 * be used again.
 *
 *
 * As with other services in the Remote Execution API, any call may return an
 * error with a [RetryInfo][com.google.rpc.RetryInfo] error detail providing
 * information about when the client should retry the request; clients SHOULD
 * respect the information provided.
 */

public class ActionCacheClientStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractStub<ActionCacheClientStub>(channel, callOptions) {
  /**
   * AbstractStub calls this when it derives a stub with new call options, such as a deadline. It
   * must return this same type so the derived stub keeps both RPC methods.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ActionCacheClientStub =
    ActionCacheClientStub(channel, callOptions)

  /**
   * Built lazily on the first call, once per stub instance. Stubs derived through build each make
   * their own descriptor.
   */
  private val getActionResultDescriptor:
      MethodDescriptor<GetActionResultRequest, ActionResult> by lazy {
    // The full name comes out as "build.bazel.remote.execution.v2.ActionCache/GetActionResult" and
    // must match the server's service and method. UNARY means one request and one response, and
    // the default instances give the proto marshallers their message type.
    MethodDescriptor
        .newBuilder<
                GetActionResultRequest,
                ActionResult>()
  .setType(MethodDescriptor.MethodType.UNARY)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ActionCache",
  "GetActionResult"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(GetActionResultRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(ActionResult.getDefaultInstance())).build()
  }

  /**
   * Retrieve a cached execution result.
   *
   *
   * Implementations SHOULD ensure that any blobs referenced from the
   * [ContentAddressableStorage][build.bazel.remote.execution.v2.ContentAddressableStorage]
   * are available at the time of returning the
   * [ActionResult][build.bazel.remote.execution.v2.ActionResult] and will be for some
   * period of time afterwards. The TTLs of the referenced blobs SHOULD be increased
   * if necessary and not decremented.
   *
   *
   * Errors:
   *
   *
   * * `NOT_FOUND`: The requested `ActionResult` is not in the cache.
   */
  fun getActionResult(request: GetActionResultRequest): ListenableFuture<ActionResult> = ClientCalls.futureUnaryCall(channel.newCall(getActionResultDescriptor, callOptions), request)

  /**
   * Same pattern as getActionResultDescriptor, targeting UpdateActionResult and sending an
   * UpdateActionResultRequest.
   */
  private val updateActionResultDescriptor:
      MethodDescriptor<UpdateActionResultRequest, ActionResult> by lazy {
    MethodDescriptor
        .newBuilder<
                UpdateActionResultRequest,
                ActionResult>()
  .setType(MethodDescriptor.MethodType.UNARY)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ActionCache",
  "UpdateActionResult"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(UpdateActionResultRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(ActionResult.getDefaultInstance())).build()
  }

  /**
   * Upload a new execution result.
   *
   *
   * In order to allow the server to perform access control based on the type of
   * action, and to assist with client debugging, the client MUST first upload
   * the [Action][build.bazel.remote.execution.v2.Action] that produced the
   * result, along with its
   * [Command][build.bazel.remote.execution.v2.Command], into the
   * `ContentAddressableStorage`.
   *
   *
   * Errors:
   *
   *
   * * `RESOURCE_EXHAUSTED`: There is insufficient storage space to add the
   * entry to the cache.
   */
  fun updateActionResult(request: UpdateActionResultRequest): ListenableFuture<ActionResult> = ClientCalls.futureUnaryCall(channel.newCall(updateActionResultDescriptor, callOptions), request)
}
