/*
 * Runs the init block on a DSL wrapping a new builder, then builds it.
 */
package protobuf_unittest

fun testAnyProto_TestAny(init: TestAnyProto_TestAnyDsl.() -> Unit): TestAnyProto.TestAny {
    val builder = TestAnyProto.TestAny.newBuilder()
    init(TestAnyProto_TestAnyDsl(builder))
    return builder.build()
}
