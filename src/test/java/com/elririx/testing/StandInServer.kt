package com.elririx.testing

import java.io.Closeable
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in back end (stubs/server/server.py) on a free 127.0.0.1 port, from the
 * project root (the test's working directory), and points the app at it (system property
 * dopam.server.url). [url] is its base, e.g. http://127.0.0.1:41234; [close] stops it.
 */
class StandInServer : Closeable {
    /**
     * With port 0 the server picks a free port and reports it on its first stdout line. stderr
     * goes to the test's own output.
     */
    private val process: Process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
        .redirectError(ProcessBuilder.Redirect.INHERIT)
        .start()

    val url: String

    init {
        // readLine blocks until the server prints a line or exits. A null line means it exited
        // first.
        val line = process.inputStream.bufferedReader().readLine()
        if (line == null || !line.startsWith("listening on ")) {
            process.destroyForcibly()
            error("stand-in server did not start: $line")
        }
        url = line.removePrefix("listening on ").trim()
        System.setProperty("dopam.server.url", url)
    }

    override fun close() {
        process.destroy()
        // destroy asks the process to stop. If it is still running after 5 s it is killed, and the
        // kill is waited for so no server outlives the run.
        if (!process.waitFor(5, TimeUnit.SECONDS)) process.destroyForcibly().waitFor()
    }
}
