package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A request message for
 * [ActionCache.UpdateActionResult][build.bazel.remote.execution.v2.ActionCache.UpdateActionResult].
 */
@ProtoBuilder
@JvmInline
public value class UpdateActionResultRequestDsl(
  public val builder: UpdateActionResultRequest.Builder,
) {
  /**
   * The instance of the execution system to operate against. A server may
   * support multiple instances of the execution system (with their own workers,
   * storage, caches, etc.). The server MAY require use of this field to select
   * between them in an implementation-defined fashion, otherwise it can be
   * omitted.
   */
  public inline var instanceName: String
        get() = builder.instanceName
        set(`value`) {
        builder.instanceName = value
      }

  /**
   * The digest of the [Action][build.bazel.remote.execution.v2.Action] whose
   * result is to be uploaded.
   */
  public inline var actionDigest: Digest
        get() = builder.actionDigest
        set(`value`) {
        // Stored as given; nothing here checks that this digest belongs to the Action that
        // produced actionResult.
        builder.actionDigest = value
      }

  /**
   * The [ActionResult][build.bazel.remote.execution.v2.ActionResult] to store
   * in the cache.
   */
  public inline var actionResult: ActionResult
        get() = builder.actionResult
        set(`value`) {
        // Assigning replaces the whole ActionResult message rather than merging with an earlier
        // one.
        builder.actionResult = value
      }

  /**
   * The policy for caching the results of this request.
   */
  public inline var resultsCachePolicy: ResultsCachePolicy
        get() = builder.resultsCachePolicy
        set(`value`) {
        // If never set, reading returns the default ResultsCachePolicy instance rather than null.
        builder.resultsCachePolicy = value
      }
}
