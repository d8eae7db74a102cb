package com.example.parentcontrolwellbeing

import stubs.backend.BackendStub

/** Starts the backend stand-in on a free loopback port and points the app's server setting at it. */
object TestBackend {
    // one stand-in per class loader: Robolectric gives each sandbox its own copy of this object
    private val port: Int by lazy { BackendStub.start(0) }

    fun start(): Int {
        System.setProperty("parentcontrol.server", "http://127.0.0.1:$port")
        return port
    }
}
