/*
 * A gRPC client for the content-addressable storage service, with one lazily built method
 * descriptor and one call method per RPC. Each descriptor names the service method and marshals
 * its protobuf request and response. Each call method opens a new call on the stub's channel with
 * its current call options. FindMissingBlobs, BatchUpdateBlobs and BatchReadBlobs are unary and
 * return a ListenableFuture. GetTree is server-streaming and delivers every response to the
 * caller's observer.
 */
package build.bazel.remote.execution.v2

import com.google.common.util.concurrent.ListenableFuture
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import io.grpc.protobuf.ProtoUtils

/**
 * The CAS (content-addressable storage) is used to store the inputs to and
 * outputs from the execution service.
 */
public class ContentAddressableStorageClientStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractStub<ContentAddressableStorageClientStub>(channel, callOptions) {
  /**
   * AbstractStub calls this when it derives a copy with changed options, such as a deadline, so it
   * must return this same type. Because the descriptors are lazy per instance, each copy builds
   * its own on first use.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ContentAddressableStorageClientStub =
    ContentAddressableStorageClientStub(channel, callOptions)

  /**
   * This is built once per stub instance, the first time findMissingBlobs runs. The marshallers
   * take the default instances as parse prototypes, so the request and response types here must
   * match those of the call method.
   */
  private val findMissingBlobsDescriptor:
      MethodDescriptor<FindMissingBlobsRequest, FindMissingBlobsResponse> by lazy {
    MethodDescriptor
        .newBuilder<
                FindMissingBlobsRequest,
                FindMissingBlobsResponse>()
  .setType(MethodDescriptor.MethodType.UNARY)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ContentAddressableStorage",
  "FindMissingBlobs"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(FindMissingBlobsRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(FindMissingBlobsResponse.getDefaultInstance())).build()
  }

  /**
   * Determine if blobs are present in the CAS.
   */
  fun findMissingBlobs(request: FindMissingBlobsRequest): ListenableFuture<FindMissingBlobsResponse> = ClientCalls.futureUnaryCall(channel.newCall(findMissingBlobsDescriptor, callOptions), request)

  /**
   * This follows the same unary pattern as findMissingBlobsDescriptor, keyed by the
   * BatchUpdateBlobs method name.
   */
  private val batchUpdateBlobsDescriptor:
      MethodDescriptor<BatchUpdateBlobsRequest, BatchUpdateBlobsResponse> by lazy {
    MethodDescriptor
        .newBuilder<
                BatchUpdateBlobsRequest,
                BatchUpdateBlobsResponse>()
  .setType(MethodDescriptor.MethodType.UNARY)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ContentAddressableStorage",
  "BatchUpdateBlobs"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(BatchUpdateBlobsRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(BatchUpdateBlobsResponse.getDefaultInstance())).build()
  }

  /**
   * Upload many blobs at once.
   */
  fun batchUpdateBlobs(request: BatchUpdateBlobsRequest): ListenableFuture<BatchUpdateBlobsResponse> = ClientCalls.futureUnaryCall(channel.newCall(batchUpdateBlobsDescriptor, callOptions), request)

  /**
   * This follows the same unary pattern, for BatchReadBlobs.
   */
  private val batchReadBlobsDescriptor:
      MethodDescriptor<BatchReadBlobsRequest, BatchReadBlobsResponse> by lazy {
    MethodDescriptor
        .newBuilder<
                BatchReadBlobsRequest,
                BatchReadBlobsResponse>()
  .setType(MethodDescriptor.MethodType.UNARY)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ContentAddressableStorage",
  "BatchReadBlobs"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(BatchReadBlobsRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(BatchReadBlobsResponse.getDefaultInstance())).build()
  }

  /**
   * Download many blobs at once.
   */
  fun batchReadBlobs(request: BatchReadBlobsRequest): ListenableFuture<BatchReadBlobsResponse> = ClientCalls.futureUnaryCall(channel.newCall(batchReadBlobsDescriptor, callOptions), request)

  /**
   * SERVER_STREAMING matches asyncServerStreamingCall in getTree: one request goes out and any
   * number of responses come back. getTree returns at once, and the results arrive later through
   * the observer.
   */
  private val getTreeDescriptor:
      MethodDescriptor<GetTreeRequest, GetTreeResponse> by lazy {
    MethodDescriptor
        .newBuilder<
                GetTreeRequest,
                GetTreeResponse>()
  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
  .setFullMethodName(MethodDescriptor.generateFullMethodName("build.bazel.remote.execution.v2.ContentAddressableStorage",
  "GetTree"))
  .setSampledToLocalTracing(true)
  .setRequestMarshaller(ProtoUtils.marshaller(GetTreeRequest.getDefaultInstance()))
  .setResponseMarshaller(ProtoUtils.marshaller(GetTreeResponse.getDefaultInstance())).build()
  }

  /**
   * Fetch the entire directory tree rooted at a node, streamed back as responses.
   */
  fun getTree(request: GetTreeRequest, responseObserver: StreamObserver<GetTreeResponse>) = ClientCalls.asyncServerStreamingCall(channel.newCall(getTreeDescriptor, callOptions), request, responseObserver)
}
