package build.bazel.remote.asset.v1

/**
 * DSL for building [Qualifier] instances.
 */
public fun qualifier(init: QualifierDsl.() -> Unit): Qualifier {
    // Each call starts from a fresh builder, so nothing carries over between calls.
    val builder = Qualifier.newBuilder()
    // init runs before build(), so every field it sets lands in the result; if init throws, the
    // exception propagates and no message is built.
    QualifierDsl(builder).init()
    // The returned message is immutable; later changes to the builder do not reach it.
    return builder.build()
}

/**
 * DSL for building [FetchBlobRequest] instances.
 */
public fun fetchBlobRequest(init: FetchBlobRequestDsl.() -> Unit): FetchBlobRequest {
    // Same pattern as qualifier: fresh builder, then init, then build.
    val builder = FetchBlobRequest.newBuilder()
    FetchBlobRequestDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [FetchBlobResponse] instances.
 */
public fun fetchBlobResponse(init: FetchBlobResponseDsl.() -> Unit): FetchBlobResponse {
    val builder = FetchBlobResponse.newBuilder()
    FetchBlobResponseDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [FetchDirectoryRequest] instances.
 */
public fun fetchDirectoryRequest(init: FetchDirectoryRequestDsl.() -> Unit): FetchDirectoryRequest {
    val builder = FetchDirectoryRequest.newBuilder()
    FetchDirectoryRequestDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [FetchDirectoryResponse] instances.
 */
public fun fetchDirectoryResponse(init: FetchDirectoryResponseDsl.() -> Unit): FetchDirectoryResponse {
    val builder = FetchDirectoryResponse.newBuilder()
    FetchDirectoryResponseDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [PushBlobRequest] instances.
 */
public fun pushBlobRequest(init: PushBlobRequestDsl.() -> Unit): PushBlobRequest {
    val builder = PushBlobRequest.newBuilder()
    PushBlobRequestDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [PushBlobResponse] instances.
 */
public fun pushBlobResponse(init: PushBlobResponseDsl.() -> Unit): PushBlobResponse {
    val builder = PushBlobResponse.newBuilder()
    PushBlobResponseDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [PushDirectoryRequest] instances.
 */
public fun pushDirectoryRequest(init: PushDirectoryRequestDsl.() -> Unit): PushDirectoryRequest {
    val builder = PushDirectoryRequest.newBuilder()
    PushDirectoryRequestDsl(builder).init()
    return builder.build()
}

/**
 * DSL for building [PushDirectoryResponse] instances.
 */
public fun pushDirectoryResponse(init: PushDirectoryResponseDsl.() -> Unit): PushDirectoryResponse {
    val builder = PushDirectoryResponse.newBuilder()
    PushDirectoryResponseDsl(builder).init()
    return builder.build()
}
