package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@kotlin.jvm.JvmInline
value class TypeDsl(val builder: Type.Builder) {

  /**
   * <pre>
   * The message name.
   * </pre>
   */
  inline var name: kotlin.String
    get() = builder.getName()
    set(value) {
      builder.setName(value)
    }
  /**
   * <pre>
   * The list of fields.
   * </pre>
   */
  inline var fields: kotlin.collections.List<com.google.protobuf.Field>
    get() = builder.getFieldsList()
    set(values) {
      // Clearing first gives replace semantics: the list ends up equal to the assigned values.
      builder.clearFields()
      builder.addAllFields(values)
    }

  /**
   * Appends to the existing fields, unlike the property setter, which replaces them.
   */
  inline fun fields(vararg values: com.google.protobuf.Field) {
    builder.addAllFields(values.toList())
  }
  /**
   * <pre>
   * The list of types appearing in `oneof` definitions in this type.
   * </pre>
   */
  inline var oneofs: kotlin.collections.List<kotlin.String>
    get() = builder.getOneofsList()
    set(values) {
      // Clearing first means assigning an empty list removes every oneof name.
      builder.clearOneofs()
      builder.addAllOneofs(values)
    }

  /**
   * Appends, so repeated calls accumulate names, duplicates included.
   */
  inline fun oneofs(vararg values: kotlin.String) {
    builder.addAllOneofs(values.toList())
  }
  /**
   * <pre>
   * The protocol buffer options.
   * </pre>
   */
  inline var options: kotlin.collections.List<com.google.protobuf.Option>
    get() = builder.getOptionsList()
    set(values) {
      // Clear then add, so the options end up equal to the assigned list.
      builder.clearOptions()
      builder.addAllOptions(values)
    }

  /**
   * Appends to any options already set.
   */
  inline fun options(vararg values: com.google.protobuf.Option) {
    builder.addAllOptions(values.toList())
  }
  /**
   * <pre>
   * The source context.
   * </pre>
   */
  inline var sourceContext: com.google.protobuf.SourceContext
    get() = builder.getSourceContext()
    set(value) {
      builder.setSourceContext(value)
    }
  /**
   * <pre>
   * The source syntax.
   * </pre>
   */
  inline var syntax: com.google.protobuf.Syntax
    get() = builder.getSyntax()
    set(value) {
      builder.setSyntax(value)
    }
}
