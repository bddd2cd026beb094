package com.xq.phone.main

import loopback.server.LoopbackServer
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class against the loopback server: `class XTest : OnLoopbackServer()`. The server starts before
 * the class's first test, so the app's start points its REST client at it, and stops after the last.
 */
abstract class OnLoopbackServer {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { LoopbackServer.start() }
        @AfterClass @JvmStatic fun stopServer() = LoopbackServer.stop()
    }
}
