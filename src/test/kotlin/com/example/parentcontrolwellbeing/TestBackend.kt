package com.example.parentcontrolwellbeing

import stubs.backend.BackendStub

/** Starts the backend stand-in on a free loopback port and points the app's server setting at it. */
object TestBackend {
    fun start(): Int {
        val port = System.getProperty("parentcontrol.server")
            ?.takeIf { it.startsWith("http://127.0.0.1:") }
            ?.substringAfterLast(':')?.toInt()
            ?.let { BackendStub.start(it) }
            ?: BackendStub.start(0)
        System.setProperty("parentcontrol.server", "http://127.0.0.1:$port")
        return port
    }
}
