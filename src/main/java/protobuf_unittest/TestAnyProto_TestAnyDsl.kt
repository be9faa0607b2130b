/*
 * Wraps a TestAny builder so that Kotlin property assignments and calls write straight through to
 * it, and the wrapper keeps no state of its own.
 */
package protobuf_unittest

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Any

@ProtoBuilder
@JvmInline value class TestAnyProto_TestAnyDsl(val builder: TestAnyProto.TestAny.Builder) {
  inline var int32Value: Int
    get() = builder.int32Value
    set(value) {
      builder.int32Value = value
    }

  inline var anyValue: Any
    get() = builder.anyValue
    set(value) {
      builder.anyValue = value
    }

  inline var text: String
    get() = builder.text
    set(value) {
      builder.text = value
    }

  inline var repeatedAnyValue: List<Any>
    get() = builder.repeatedAnyValueList
    set(values) {
      // Clearing first makes assignment replace the list rather than append to earlier elements.
      builder.clearRepeatedAnyValue()
      builder.addAllRepeatedAnyValue(values)
   }

  /**
   * Unlike the setter, this appends to any existing elements.
   */
  inline fun repeatedAnyValue(vararg values: Any) {
    builder.addAllRepeatedAnyValue(values.toList())
  }

}
