package io.zalsavik.gradle.cache

import io.grpc.ManagedChannel

/**
 * Opens numChannels channels, each with one client that serves maxConcurrencyPerChannel uses at once.
 */
class ClientBalancer<T>(
    numChannels: Int,
    maxConcurrencyPerChannel: Int,
    channelFactory: () -> ManagedChannel,
    clientFactory: (ManagedChannel) -> T,
) {
    private val channels = List(numChannels) { channelFactory() }
    private val clients = channels.map { ClientWrapper(clientFactory(it), maxConcurrencyPerChannel) }

    /**
     * The client with the most free permits.
     */
    val next: Client<T>
        get() = clients.maxByOrNull { it.getAvailablePermits() }!!

    fun close() {
        channels.forEach { it.shutdownNow() }
    }
}
