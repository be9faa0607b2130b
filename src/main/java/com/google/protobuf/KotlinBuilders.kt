/*
 * Each top-level function here builds one protobuf well-known message from a Kotlin lambda: it
 * makes a fresh builder, wraps it in the matching DSL class, runs the lambda with that wrapper as
 * receiver, and returns the built message. The builder is local to each call, so no state is
 * shared between calls and each result is independent. Fields the lambda leaves alone keep the
 * builder's defaults.
 */
package com.google.protobuf

fun duration(init: DurationDsl.() -> Unit): Duration {
  val builder = Duration.newBuilder()
  // The DSL wrapper gets this very builder, so changes made inside init are what build() reads on
  // the next line; the order create, init, build must hold, and if init throws, nothing is
  // returned.
  DurationDsl(builder).init()
  return builder.build()
}

fun timestamp(init: TimestampDsl.() -> Unit): Timestamp {
  val builder = Timestamp.newBuilder()
  TimestampDsl(builder).init()
  return builder.build()
}

fun doubleValue(init: DoubleValueDsl.() -> Unit): DoubleValue {
  val builder = DoubleValue.newBuilder()
  DoubleValueDsl(builder).init()
  return builder.build()
}

fun floatValue(init: FloatValueDsl.() -> Unit): FloatValue {
  val builder = FloatValue.newBuilder()
  FloatValueDsl(builder).init()
  return builder.build()
}

fun int64Value(init: Int64ValueDsl.() -> Unit): Int64Value {
  val builder = Int64Value.newBuilder()
  Int64ValueDsl(builder).init()
  return builder.build()
}

fun uInt64Value(init: UInt64ValueDsl.() -> Unit): UInt64Value {
  val builder = UInt64Value.newBuilder()
  UInt64ValueDsl(builder).init()
  return builder.build()
}

fun int32Value(init: Int32ValueDsl.() -> Unit): Int32Value {
  val builder = Int32Value.newBuilder()
  Int32ValueDsl(builder).init()
  return builder.build()
}

fun uInt32Value(init: UInt32ValueDsl.() -> Unit): UInt32Value {
  val builder = UInt32Value.newBuilder()
  UInt32ValueDsl(builder).init()
  return builder.build()
}

fun boolValue(init: BoolValueDsl.() -> Unit): BoolValue {
  val builder = BoolValue.newBuilder()
  BoolValueDsl(builder).init()
  return builder.build()
}

fun stringValue(init: StringValueDsl.() -> Unit): StringValue {
  val builder = StringValue.newBuilder()
  StringValueDsl(builder).init()
  return builder.build()
}

fun bytesValue(init: BytesValueDsl.() -> Unit): BytesValue {
  val builder = BytesValue.newBuilder()
  BytesValueDsl(builder).init()
  return builder.build()
}

fun struct(init: StructDsl.() -> Unit): Struct {
  val builder = Struct.newBuilder()
  StructDsl(builder).init()
  return builder.build()
}

fun value(init: ValueDsl.() -> Unit): Value {
  val builder = Value.newBuilder()
  ValueDsl(builder).init()
  return builder.build()
}

fun listValue(init: ListValueDsl.() -> Unit): ListValue {
  val builder = ListValue.newBuilder()
  // With ListValueDsl, listValue { values(a); values(b) } yields two entries because the vararg
  // form appends, while listValue { values(a); values = listOf(b) } yields only b because the
  // setter clears first.
  ListValueDsl(builder).init()
  return builder.build()
}

fun sourceContext(init: SourceContextDsl.() -> Unit): SourceContext {
  val builder = SourceContext.newBuilder()
  SourceContextDsl(builder).init()
  return builder.build()
}

fun type(init: TypeDsl.() -> Unit): Type {
  val builder = Type.newBuilder()
  TypeDsl(builder).init()
  return builder.build()
}

fun field(init: FieldDsl.() -> Unit): Field {
  val builder = Field.newBuilder()
  FieldDsl(builder).init()
  return builder.build()
}

fun enum_(init: EnumDsl.() -> Unit): Enum {
  val builder = Enum.newBuilder()
  EnumDsl(builder).init()
  return builder.build()
}

fun enumValue(init: EnumValueDsl.() -> Unit): EnumValue {
  val builder = EnumValue.newBuilder()
  EnumValueDsl(builder).init()
  return builder.build()
}

fun option(init: OptionDsl.() -> Unit): Option {
  val builder = Option.newBuilder()
  OptionDsl(builder).init()
  return builder.build()
}

fun api(init: ApiDsl.() -> Unit): Api {
  val builder = Api.newBuilder()
  ApiDsl(builder).init()
  return builder.build()
}

fun method(init: MethodDsl.() -> Unit): Method {
  val builder = Method.newBuilder()
  // Via MethodDsl, method { name = "Get"; requestStreaming = true } returns a Method with those
  // two fields set, an empty options list and the other fields at builder defaults.
  MethodDsl(builder).init()
  return builder.build()
}

fun mixin(init: MixinDsl.() -> Unit): Mixin {
  val builder = Mixin.newBuilder()
  MixinDsl(builder).init()
  return builder.build()
}

fun fieldMask(init: FieldMaskDsl.() -> Unit): FieldMask {
  val builder = FieldMask.newBuilder()
  FieldMaskDsl(builder).init()
  return builder.build()
}
