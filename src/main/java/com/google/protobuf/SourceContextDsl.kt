package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Inline wrapper: setting fileName writes straight through to the wrapped SourceContext.Builder.
 */
@ProtoBuilder
@kotlin.jvm.JvmInline
value class SourceContextDsl(val builder: SourceContext.Builder) {

  /**
   * <pre>
   * The path-qualified name of the .proto file that contained the associated
   * protobuf element.
   * </pre>
   */
  inline var fileName: kotlin.String
    get() = builder.getFileName()
    set(value) {
      builder.setFileName(value)
    }
}
