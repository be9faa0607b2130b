/*
 * Top-level factory functions that each build one protocol buffer message from a Kotlin block.
 * Every function follows the same three steps: it gets a fresh builder from the message's
 * newBuilder(), wraps that builder in the matching Dsl class, runs the caller's block with the
 * wrapper as receiver, and then returns builder.build(). The builder lives only inside one call,
 * so separate calls never share state. The one required order is that the block finishes before
 * build() runs, and each function keeps that order itself.
 */
package build.bazel.remote.execution.v2

/**
 * The function is inline and init is not crossinline, so the block is pasted into the caller. A
 * bare return inside the block therefore leaves the enclosing function and skips build(), and no
 * Action is produced. The return type is written kotlin.Unit, fully qualified, so it means
 * Kotlin's Unit even if some type in this package is also named Unit.
 */
inline fun action(init: ActionDsl.() -> kotlin.Unit): Action {
    val builder = Action.newBuilder()
    // ActionDsl wraps the same builder instance that build() reads on the next line. Whatever the
    // block does to that builder through the wrapper is what ends up in the returned message.
    ActionDsl(builder).init()
    // build() runs only after init returns normally. If the block throws, the exception reaches
    // the caller unchanged and no message is built.
    return builder.build()
}

/**
 * Calling command twice with the same block gives two separate Command objects, because each call
 * starts from its own newBuilder().
 */
inline fun command(init: CommandDsl.() -> kotlin.Unit): Command {
    val builder = Command.newBuilder()
    CommandDsl(builder).init()
    return builder.build()
}

/**
 * The underscore in the name stands for a nested message, here Command.EnvironmentVariable. The
 * Dsl class uses the same underscore form, which keeps nested builders apart from top-level ones
 * that might share a simple name.
 */
inline fun command_EnvironmentVariable(
    init: Command_EnvironmentVariableDsl.() -> kotlin.Unit
): Command.EnvironmentVariable {
    val builder = Command.EnvironmentVariable.newBuilder()
    Command_EnvironmentVariableDsl(builder).init()
    return builder.build()
}

inline fun platform(init: PlatformDsl.() -> kotlin.Unit): Platform {
    val builder = Platform.newBuilder()
    PlatformDsl(builder).init()
    return builder.build()
}

/**
 * Same nested-type naming as above, for Platform.Property. It is a separate entry point from
 * platform, so a Property can be built on its own and then handed to whatever the PlatformDsl
 * block accepts.
 */
inline fun platform_Property(
    init: Platform_PropertyDsl.() -> kotlin.Unit
): Platform.Property {
    val builder = Platform.Property.newBuilder()
    Platform_PropertyDsl(builder).init()
    return builder.build()
}

/**
 * An empty block leaves the builder untouched, so the result equals
 * Directory.newBuilder().build().
 */
inline fun directory(init: DirectoryDsl.() -> kotlin.Unit): Directory {
    val builder = Directory.newBuilder()
    DirectoryDsl(builder).init()
    return builder.build()
}

inline fun nodeProperty(init: NodePropertyDsl.() -> kotlin.Unit): NodeProperty {
    val builder = NodeProperty.newBuilder()
    NodePropertyDsl(builder).init()
    return builder.build()
}

inline fun nodeProperties(init: NodePropertiesDsl.() -> kotlin.Unit): NodeProperties {
    val builder = NodeProperties.newBuilder()
    NodePropertiesDsl(builder).init()
    return builder.build()
}

inline fun fileNode(init: FileNodeDsl.() -> kotlin.Unit): FileNode {
    val builder = FileNode.newBuilder()
    FileNodeDsl(builder).init()
    return builder.build()
}

/**
 * When directoryNode is called inside another builder's block, both are inlined into the caller.
 * The inner builder is created, filled and built completely before the outer block goes on, so the
 * outer builder only ever sees the finished inner message.
 */
inline fun directoryNode(init: DirectoryNodeDsl.() -> kotlin.Unit): DirectoryNode {
    val builder = DirectoryNode.newBuilder()
    DirectoryNodeDsl(builder).init()
    return builder.build()
}

inline fun symlinkNode(init: SymlinkNodeDsl.() -> kotlin.Unit): SymlinkNode {
    val builder = SymlinkNode.newBuilder()
    SymlinkNodeDsl(builder).init()
    return builder.build()
}

/**
 * Digest is the usual inner call in blocks for other messages. For example, an action block that
 * calls digest twice creates two independent Digest builders, one after the other, and neither one
 * affects the Action builder until its result is passed in.
 */
inline fun digest(init: DigestDsl.() -> kotlin.Unit): Digest {
    val builder = Digest.newBuilder()
    DigestDsl(builder).init()
    return builder.build()
}

inline fun executedActionMetadata(
    init: ExecutedActionMetadataDsl.() -> kotlin.Unit
): ExecutedActionMetadata {
    val builder = ExecutedActionMetadata.newBuilder()
    ExecutedActionMetadataDsl(builder).init()
    return builder.build()
}

inline fun actionResult(init: ActionResultDsl.() -> kotlin.Unit): ActionResult {
    val builder = ActionResult.newBuilder()
    ActionResultDsl(builder).init()
    return builder.build()
}

inline fun outputFile(init: OutputFileDsl.() -> kotlin.Unit): OutputFile {
    val builder = OutputFile.newBuilder()
    OutputFileDsl(builder).init()
    return builder.build()
}

inline fun tree(init: TreeDsl.() -> kotlin.Unit): Tree {
    val builder = Tree.newBuilder()
    TreeDsl(builder).init()
    return builder.build()
}

inline fun outputDirectory(init: OutputDirectoryDsl.() -> kotlin.Unit): OutputDirectory {
    val builder = OutputDirectory.newBuilder()
    OutputDirectoryDsl(builder).init()
    return builder.build()
}

inline fun outputSymlink(init: OutputSymlinkDsl.() -> kotlin.Unit): OutputSymlink {
    val builder = OutputSymlink.newBuilder()
    OutputSymlinkDsl(builder).init()
    return builder.build()
}

inline fun executionPolicy(init: ExecutionPolicyDsl.() -> kotlin.Unit): ExecutionPolicy {
    val builder = ExecutionPolicy.newBuilder()
    ExecutionPolicyDsl(builder).init()
    return builder.build()
}

inline fun resultsCachePolicy(
    init: ResultsCachePolicyDsl.() -> kotlin.Unit
): ResultsCachePolicy {
    val builder = ResultsCachePolicy.newBuilder()
    ResultsCachePolicyDsl(builder).init()
    return builder.build()
}

/**
 * Like every function here, no validation happens beyond what build() itself does. Any check on
 * the fields that are set falls to the code that receives the ExecuteRequest.
 */
inline fun executeRequest(init: ExecuteRequestDsl.() -> kotlin.Unit): ExecuteRequest {
    val builder = ExecuteRequest.newBuilder()
    ExecuteRequestDsl(builder).init()
    return builder.build()
}

inline fun logFile(init: LogFileDsl.() -> kotlin.Unit): LogFile {
    val builder = LogFile.newBuilder()
    LogFileDsl(builder).init()
    return builder.build()
}

inline fun executeResponse(init: ExecuteResponseDsl.() -> kotlin.Unit): ExecuteResponse {
    val builder = ExecuteResponse.newBuilder()
    ExecuteResponseDsl(builder).init()
    return builder.build()
}

inline fun executionStage(init: ExecutionStageDsl.() -> kotlin.Unit): ExecutionStage {
    val builder = ExecutionStage.newBuilder()
    ExecutionStageDsl(builder).init()
    return builder.build()
}

inline fun executeOperationMetadata(
    init: ExecuteOperationMetadataDsl.() -> kotlin.Unit
): ExecuteOperationMetadata {
    val builder = ExecuteOperationMetadata.newBuilder()
    ExecuteOperationMetadataDsl(builder).init()
    return builder.build()
}

inline fun waitExecutionRequest(
    init: WaitExecutionRequestDsl.() -> kotlin.Unit
): WaitExecutionRequest {
    val builder = WaitExecutionRequest.newBuilder()
    WaitExecutionRequestDsl(builder).init()
    return builder.build()
}

inline fun getActionResultRequest(
    init: GetActionResultRequestDsl.() -> kotlin.Unit
): GetActionResultRequest {
    val builder = GetActionResultRequest.newBuilder()
    GetActionResultRequestDsl(builder).init()
    return builder.build()
}

inline fun updateActionResultRequest(
    init: UpdateActionResultRequestDsl.() -> kotlin.Unit
): UpdateActionResultRequest {
    val builder = UpdateActionResultRequest.newBuilder()
    UpdateActionResultRequestDsl(builder).init()
    return builder.build()
}

inline fun findMissingBlobsRequest(
    init: FindMissingBlobsRequestDsl.() -> kotlin.Unit
): FindMissingBlobsRequest {
    val builder = FindMissingBlobsRequest.newBuilder()
    FindMissingBlobsRequestDsl(builder).init()
    return builder.build()
}

inline fun findMissingBlobsResponse(
    init: FindMissingBlobsResponseDsl.() -> kotlin.Unit
): FindMissingBlobsResponse {
    val builder = FindMissingBlobsResponse.newBuilder()
    FindMissingBlobsResponseDsl(builder).init()
    return builder.build()
}

inline fun batchUpdateBlobsRequest(
    init: BatchUpdateBlobsRequestDsl.() -> kotlin.Unit
): BatchUpdateBlobsRequest {
    val builder = BatchUpdateBlobsRequest.newBuilder()
    BatchUpdateBlobsRequestDsl(builder).init()
    return builder.build()
}

/**
 * Nested type BatchUpdateBlobsRequest.Request, named with the underscore form. Each call builds
 * one request entry, so a batch of several entries needs one call per entry inside the outer
 * batchUpdateBlobsRequest block.
 */
inline fun batchUpdateBlobsRequest_Request(
    init: BatchUpdateBlobsRequest_RequestDsl.() -> kotlin.Unit
): BatchUpdateBlobsRequest.Request {
    val builder = BatchUpdateBlobsRequest.Request.newBuilder()
    BatchUpdateBlobsRequest_RequestDsl(builder).init()
    return builder.build()
}

inline fun batchUpdateBlobsResponse(
    init: BatchUpdateBlobsResponseDsl.() -> kotlin.Unit
): BatchUpdateBlobsResponse {
    val builder = BatchUpdateBlobsResponse.newBuilder()
    BatchUpdateBlobsResponseDsl(builder).init()
    return builder.build()
}

/**
 * Builds one BatchUpdateBlobsResponse.Response. Its outer counterpart on the line above is a
 * separate builder, so entries built here are finished messages by the time the outer block uses
 * them.
 */
inline fun batchUpdateBlobsResponse_Response(
    init: BatchUpdateBlobsResponse_ResponseDsl.() -> kotlin.Unit
): BatchUpdateBlobsResponse.Response {
    val builder = BatchUpdateBlobsResponse.Response.newBuilder()
    BatchUpdateBlobsResponse_ResponseDsl(builder).init()
    return builder.build()
}

inline fun batchReadBlobsRequest(
    init: BatchReadBlobsRequestDsl.() -> kotlin.Unit
): BatchReadBlobsRequest {
    val builder = BatchReadBlobsRequest.newBuilder()
    BatchReadBlobsRequestDsl(builder).init()
    return builder.build()
}

inline fun batchReadBlobsResponse(
    init: BatchReadBlobsResponseDsl.() -> kotlin.Unit
): BatchReadBlobsResponse {
    val builder = BatchReadBlobsResponse.newBuilder()
    BatchReadBlobsResponseDsl(builder).init()
    return builder.build()
}

/**
 * Same per-entry pattern as the update response above, but for BatchReadBlobsResponse.Response.
 * Reading and updating have distinct Dsl classes and distinct builders.
 */
inline fun batchReadBlobsResponse_Response(
    init: BatchReadBlobsResponse_ResponseDsl.() -> kotlin.Unit
): BatchReadBlobsResponse.Response {
    val builder = BatchReadBlobsResponse.Response.newBuilder()
    BatchReadBlobsResponse_ResponseDsl(builder).init()
    return builder.build()
}

inline fun getTreeRequest(init: GetTreeRequestDsl.() -> kotlin.Unit): GetTreeRequest {
    val builder = GetTreeRequest.newBuilder()
    GetTreeRequestDsl(builder).init()
    return builder.build()
}

inline fun getTreeResponse(init: GetTreeResponseDsl.() -> kotlin.Unit): GetTreeResponse {
    val builder = GetTreeResponse.newBuilder()
    GetTreeResponseDsl(builder).init()
    return builder.build()
}

/**
 * An empty block is the natural call for a request that needs nothing set. In that case the result
 * is whatever a fresh GetCapabilitiesRequest builder produces.
 */
inline fun getCapabilitiesRequest(
    init: GetCapabilitiesRequestDsl.() -> kotlin.Unit
): GetCapabilitiesRequest {
    val builder = GetCapabilitiesRequest.newBuilder()
    GetCapabilitiesRequestDsl(builder).init()
    return builder.build()
}

inline fun serverCapabilities(
    init: ServerCapabilitiesDsl.() -> kotlin.Unit
): ServerCapabilities {
    val builder = ServerCapabilities.newBuilder()
    ServerCapabilitiesDsl(builder).init()
    return builder.build()
}

inline fun digestFunction(init: DigestFunctionDsl.() -> kotlin.Unit): DigestFunction {
    val builder = DigestFunction.newBuilder()
    DigestFunctionDsl(builder).init()
    return builder.build()
}

inline fun actionCacheUpdateCapabilities(
    init: ActionCacheUpdateCapabilitiesDsl.() -> kotlin.Unit
): ActionCacheUpdateCapabilities {
    val builder = ActionCacheUpdateCapabilities.newBuilder()
    ActionCacheUpdateCapabilitiesDsl(builder).init()
    return builder.build()
}

inline fun priorityCapabilities(
    init: PriorityCapabilitiesDsl.() -> kotlin.Unit
): PriorityCapabilities {
    val builder = PriorityCapabilities.newBuilder()
    PriorityCapabilitiesDsl(builder).init()
    return builder.build()
}

/**
 * Nested type PriorityCapabilities.PriorityRange. A non-local return from this block skips build()
 * just as it does in action, so a conditional early exit inside the block yields no range at all.
 */
inline fun priorityCapabilities_PriorityRange(
    init: PriorityCapabilities_PriorityRangeDsl.() -> kotlin.Unit
): PriorityCapabilities.PriorityRange {
    val builder = PriorityCapabilities.PriorityRange.newBuilder()
    PriorityCapabilities_PriorityRangeDsl(builder).init()
    return builder.build()
}

inline fun symlinkAbsolutePathStrategy(
    init: SymlinkAbsolutePathStrategyDsl.() -> kotlin.Unit
): SymlinkAbsolutePathStrategy {
    val builder = SymlinkAbsolutePathStrategy.newBuilder()
    SymlinkAbsolutePathStrategyDsl(builder).init()
    return builder.build()
}

inline fun cacheCapabilities(
    init: CacheCapabilitiesDsl.() -> kotlin.Unit
): CacheCapabilities {
    val builder = CacheCapabilities.newBuilder()
    CacheCapabilitiesDsl(builder).init()
    return builder.build()
}

inline fun executionCapabilities(
    init: ExecutionCapabilitiesDsl.() -> kotlin.Unit
): ExecutionCapabilities {
    val builder = ExecutionCapabilities.newBuilder()
    ExecutionCapabilitiesDsl(builder).init()
    return builder.build()
}

inline fun toolDetails(init: ToolDetailsDsl.() -> kotlin.Unit): ToolDetails {
    val builder = ToolDetails.newBuilder()
    ToolDetailsDsl(builder).init()
    return builder.build()
}

/**
 * The last factory in the file has the same shape as the rest. A new message type added here needs
 * its own function of this form, together with a Dsl class whose constructor takes that message's
 * builder.
 */
inline fun requestMetadata(
    init: RequestMetadataDsl.() -> kotlin.Unit
): RequestMetadata {
    val builder = RequestMetadata.newBuilder()
    RequestMetadataDsl(builder).init()
    return builder.build()
}
