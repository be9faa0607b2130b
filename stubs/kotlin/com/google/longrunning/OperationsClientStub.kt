// Stand-in for the long-running operations client stub, written from its callers in this repository:
// only its construction from a channel is called.
package com.google.longrunning

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.stub.AbstractStub

class OperationsClientStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractStub<OperationsClientStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions) = OperationsClientStub(channel, callOptions)
}
