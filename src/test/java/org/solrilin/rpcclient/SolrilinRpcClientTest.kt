package org.solrilin.rpcclient

import java.lang.reflect.InvocationTargetException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.solrilin.stubs.node.WalletNodeServer

/** The client's error paths: an HTTP error, and an error reply carrying the node's code and message. */
class SolrilinRpcClientTest {
    private val server = WalletNodeServer("rpcuser", "rpcpass")
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, stopped in
     * tearDown.
     */
    private val port = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun wrongPasswordThrowsTheHttpStatus() {
        val client = SolrilinRpcClientFactory.createClient("rpcuser", "wrong", "127.0.0.1", port, false)!!
        // An HTTP error carries its status, 401 for a wrong password, as the exception's code.
        assertEquals(401, assertThrows(SolrilinRpcException::class.java) { client.getInfo() }.code)
    }

    @Test
    fun unknownMethodThrowsTheNodesError() {
        val client = SolrilinRpcClientFactory.createClient("rpcuser", "rpcpass", "127.0.0.1", port, false)!!
        // every member names a method the node knows, so the request is sent through the client's own post
        val send = SolrilinRpcClient::class.java.getDeclaredMethod("send", String::class.java, Array<Any>::class.java)
            .apply { isAccessible = true }
        // Reflection wraps the thrown exception in InvocationTargetException, so it is unwrapped
        // below.
        val error = assertThrows(InvocationTargetException::class.java) {
            send.invoke(client, "nosuchmethod", arrayOf<Any?>())
        }.targetException as SolrilinRpcException
        // The node's error code and message are passed through unchanged.
        assertEquals(-32601 to "Method not found", error.code to error.message)
    }
}
