/*
 * Client stub for the remote asset Push service, offering two unary calls that each return a
 * ListenableFuture. A call creates a fresh ClientCall from the stub's channel and current call
 * options, paired with a method descriptor that is built on first use. ClientCalls.futureUnaryCall
 * then sends the single request and completes the future with the single response or the call's
 * error.
 */
package build.bazel.remote.asset.v1

import com.google.common.util.concurrent.ListenableFuture
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.protobuf.ProtoUtils

class PushClientStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
        AbstractStub<PushClientStub>(channel, callOptions) {
    /**
     * AbstractStub calls this when a with-method such as a deadline change makes a copy, so the
     * copy keeps this type and gets its own lazy descriptors.
     */
    override fun build(channel: Channel, callOptions: CallOptions) =
            PushClientStub(channel, callOptions)

    // PushBlob().
    fun pushBlob(request: PushBlobRequest): ListenableFuture<PushBlobResponse> =
            ClientCalls.futureUnaryCall(channel.newCall(pushBlobDescriptor, callOptions), request)

    // Return a descriptor for the PushBlob() method.
    private val pushBlobDescriptor: MethodDescriptor<PushBlobRequest, PushBlobResponse> by lazy {
        // generateFullMethodName joins the service and method with a slash, giving
        // "build.bazel.remote.asset.v1.Push/PushBlob", which must match the server's name. Each
        // marshaller parses replies through the default instance given to it.
        MethodDescriptor.newBuilder<PushBlobRequest, PushBlobResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "build.bazel.remote.asset.v1.Push", "PushBlob"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoUtils.marshaller(PushBlobRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoUtils.marshaller(PushBlobResponse.getDefaultInstance()))
                .build()
    }

    // PushDirectory().
    fun pushDirectory(request: PushDirectoryRequest): ListenableFuture<PushDirectoryResponse> =
            ClientCalls.futureUnaryCall(channel.newCall(pushDirectoryDescriptor, callOptions),
                    request)

    // Return a descriptor for the PushDirectory() method.
    private val pushDirectoryDescriptor:
            MethodDescriptor<PushDirectoryRequest, PushDirectoryResponse> by lazy {
        // Built the same way as the PushBlob descriptor, with only the method name and message
        // types changed, so a call to pushDirectory reaches
        // "build.bazel.remote.asset.v1.Push/PushDirectory".
        MethodDescriptor.newBuilder<PushDirectoryRequest, PushDirectoryResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "build.bazel.remote.asset.v1.Push", "PushDirectory"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoUtils.marshaller(
                        PushDirectoryRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoUtils.marshaller(
                        PushDirectoryResponse.getDefaultInstance()))
                .build()
    }
}
