package build.bazel.remote.execution.v2

import com.google.longrunning.Operation
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver

/**
 *
 * io.grpc.stub invoker stub invoking calls against name 'build.bazel.remote.execution.v2.Execution'.
 *
 * The Remote Execution API is used to execute an action on the remote workers.
 *
 * As with other services in the Remote Execution API, any call may return an
 * error with a RetryInfo error detail providing information about when the
 * client should retry the request; clients SHOULD respect the information
 * provided.
 *
 */
class ExecutionClientStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractStub<ExecutionClientStub>(channel, callOptions) {

  /**
   * AbstractStub calls this whenever a with* method makes a copy, such as withDeadline. It must
   * return this type carrying the new callOptions, or the copy loses them.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ExecutionClientStub =
    ExecutionClientStub(channel, callOptions)

  /**
   * The descriptor is built once per stub instance, on first use. Each copy made by build() gets
   * its own lazy and rebuilds it.
   */
  private val executeDescriptor: MethodDescriptor<ExecuteRequest, Operation> by lazy {
    // SERVER_STREAMING has to agree with asyncServerStreamingCall in execute. The full name
    // "build.bazel.remote.execution.v2.Execution/Execute" must match the server's service and
    // method exactly, or the call fails as unimplemented. The default instances serve only as
    // parsing prototypes.
    MethodDescriptor.newBuilder<ExecuteRequest, Operation>().setType(MethodDescriptor.MethodType.SERVER_STREAMING)
      .setFullMethodName(
        MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.Execution", "Execute")
      ).setSampledToLocalTracing(true)
      .setRequestMarshaller(ProtoUtils.marshaller(ExecuteRequest.getDefaultInstance()))
      .setResponseMarshaller(ProtoUtils.marshaller(Operation.getDefaultInstance())).build()
  }

  /**
   * Execute an action remotely.
   *
   * In order to execute an action, the client must first upload all of the
   * inputs, the
   * [Command][build.bazel.remote.execution.v2.Command] to run, and the
   * [Action][build.bazel.remote.execution.v2.Action] into the
   * [ContentAddressableStorage][build.bazel.remote.execution.v2.ContentAddressableStorage].
   * It then calls `Execute` with an `action_digest` referring to them. The
   * server will run the action and eventually return the result.
   *
   * The input `Action`'s fields MUST meet the various canonicalization
   * requirements specified in the documentation for their types so that it has
   * the same digest as other logically equivalent `Action`s. The server MAY
   * enforce the requirements and return errors if a non-canonical input is
   * received. It MAY also proceed without verifying some or all of the
   * requirements, such as for performance reasons. If the server does not
   * verify the requirement, then it will treat the `Action` as distinct from
   * another logically equivalent action if they hash differently.
   *
   * Returns a stream of
   * [google.longrunning.Operation][google.longrunning.Operation] messages
   * describing the resulting execution, with eventual `response`
   * [ExecuteResponse][build.bazel.remote.execution.v2.ExecuteResponse]. The
   * `metadata` on the operation is of type
   * [ExecuteOperationMetadata][build.bazel.remote.execution.v2.ExecuteOperationMetadata].
   *
   * If the client remains connected after the first response is returned after
   * the server, then updates are streamed as if the client had called
   * [WaitExecution][build.bazel.remote.execution.v2.Execution.WaitExecution]
   * until the execution completes or the request reaches an error. The
   * operation can also be queried using [Operations
   * API][google.longrunning.Operations.GetOperation].
   *
   * The server NEED NOT implement other methods or functionality of the
   * Operations API.
   *
   * Errors discovered during creation of the `Operation` will be reported
   * as gRPC Status errors, while errors that occurred while running the
   * action will be reported in the `status` field of the `ExecuteResponse`. The
   * server MUST NOT set the `error` field of the `Operation` proto.
   * The possible errors include:
   * * `INVALID_ARGUMENT`: One or more arguments are invalid.
   * * `FAILED_PRECONDITION`: One or more errors occurred in setting up the
   *   action requested, such as a missing input or command or no worker being
   *   available. The client may be able to fix the errors and retry.
   * * `RESOURCE_EXHAUSTED`: There is insufficient quota of some resource to run
   *   the action.
   * * `UNAVAILABLE`: Due to a transient condition, such as all workers being
   *   occupied (and the server does not support a queue), the action could not
   *   be started. The client should retry.
   * * `INTERNAL`: An internal error occurred in the execution engine or the
   *   worker.
   * * `DEADLINE_EXCEEDED`: The execution timed out.
   * * `CANCELLED`: The operation was cancelled by the client. This status is
   *   only possible if the server implements the Operations API CancelOperation
   *   method, and it was called for the current execution.
   *
   * In the case of a missing input or command, the server SHOULD additionally
   * send a [PreconditionFailure][google.rpc.PreconditionFailure] error detail
   * where, for each requested blob not present in the CAS, there is a
   * `Violation` with a `type` of `MISSING` and a `subject` of
   * `"blobs/{hash}/{size}"` indicating the digest of the missing blob.
   */
  fun execute(
    request: ExecuteRequest,
    responseObserver: StreamObserver<Operation>
  ) = ClientCalls.asyncServerStreamingCall(
    channel.newCall(executeDescriptor, callOptions), request, responseObserver
  )

  /**
   * This is built lazily once per instance, the same way as executeDescriptor.
   */
  private val waitExecutionDescriptor: MethodDescriptor<WaitExecutionRequest, Operation> by lazy {
    // It is also SERVER_STREAMING, because waitExecution uses asyncServerStreamingCall. Only the
    // method name and the request type differ from Execute.
    MethodDescriptor.newBuilder<WaitExecutionRequest, Operation>().setType(
      MethodDescriptor.MethodType.SERVER_STREAMING
    ).setFullMethodName(
      MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.Execution", "WaitExecution")
    ).setSampledToLocalTracing(true)
      .setRequestMarshaller(ProtoUtils.marshaller(WaitExecutionRequest.getDefaultInstance()))
      .setResponseMarshaller(ProtoUtils.marshaller(Operation.getDefaultInstance())).build()
  }

  /**
   * Wait for an execution operation to complete. When the client initially
   * makes the request, the server immediately responds with the current status
   * of the execution. The server will leave the request stream open until the
   * operation completes, and then respond with the completed operation. The
   * server MAY choose to stream additional updates as execution progresses,
   * such as to provide an update as to the state of the execution.
   *
   * In addition to the cases described for Execute, WaitExecution may fail with:
   * * `NOT_FOUND`: The operation no longer exists due to any of a transient
   *   condition, an unknown operation name, or if the server implements the
   *   Operations API DeleteOperation method and it was called for the current
   *   execution. The client should call `Execute` to retry.
   */
  fun waitExecution(
    request: WaitExecutionRequest,
    responseObserver: StreamObserver<Operation>
  ) = ClientCalls.asyncServerStreamingCall(
    channel.newCall(waitExecutionDescriptor, callOptions), request, responseObserver
  )

}
