/*
 * Issues unary gRPC calls to the FetchBlob and FetchDirectory methods of the Fetch service and
 * returns each response as a ListenableFuture. Each method has a lazily built MethodDescriptor
 * that pairs the service's full method name with protobuf marshallers for its request and response
 * types. The public call methods open a new call on the stub's channel with its call options and
 * pass it to ClientCalls.futureUnaryCall. Overriding build lets the inherited with-methods create
 * copies that carry changed options.
 */
package build.bazel.remote.asset.v1

import com.google.common.util.concurrent.ListenableFuture
import io.grpc.CallOptions
import io.grpc.MethodDescriptor
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.protobuf.ProtoUtils

/** Client Stub implementation for the build.bazel.remote.asset.v1.Fetch service. */
class FetchClientStub(
    channel: io.grpc.Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractStub<FetchClientStub>(channel, callOptions) {

    /**
     * AbstractStub calls this when a with-method such as withDeadline needs a copy, so the
     * original stub keeps its own options.
     */
    override fun build(channel: io.grpc.Channel, callOptions: CallOptions): FetchClientStub {
        return FetchClientStub(channel, callOptions)
    }

    /**
     * Each stub instance builds this descriptor once, on first use, so stubs derived through build
     * each make their own.
     */
    private val fetchBlobDescriptor: MethodDescriptor<FetchBlobRequest, FetchBlobResponse> by lazy {
        MethodDescriptor.newBuilder<FetchBlobRequest, FetchBlobResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.asset.v1.Fetch", "FetchBlob"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoUtils.marshaller(FetchBlobRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoUtils.marshaller(FetchBlobResponse.getDefaultInstance()))
            .build()
    }

    /**
     * The call starts at once; the future completes with the response or fails with the call's
     * status, and cancelling it cancels the call.
     */
    fun fetchBlob(request: FetchBlobRequest): ListenableFuture<FetchBlobResponse> {
        return ClientCalls.futureUnaryCall(
            channel.newCall(fetchBlobDescriptor, callOptions),
            request
        )
    }

    /**
     * Follows the same pattern as fetchBlobDescriptor and differs only in method name and message
     * types.
     */
    private val fetchDirectoryDescriptor: MethodDescriptor<FetchDirectoryRequest, FetchDirectoryResponse> by lazy {
        MethodDescriptor.newBuilder<FetchDirectoryRequest, FetchDirectoryResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.asset.v1.Fetch", "FetchDirectory"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoUtils.marshaller(FetchDirectoryRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoUtils.marshaller(FetchDirectoryResponse.getDefaultInstance()))
            .build()
    }

    fun fetchDirectory(request: FetchDirectoryRequest): ListenableFuture<FetchDirectoryResponse> {
        return ClientCalls.futureUnaryCall(
            channel.newCall(fetchDirectoryDescriptor, callOptions),
            request
        )
    }
}
