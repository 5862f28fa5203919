/*
 * Captures the native log's output by pointing file descriptor 2 at a temporary file through libc
 * calls made with JNA, then puts stderr back.
 */
package uniffi.sideswap_jade

import com.sun.jna.Library
import com.sun.jna.Native
import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LogTest {
    // The native log writes to file descriptor 2, which the test points at a file for a moment.
    private interface LibC : Library {
        fun dup(fd: Int): Int

        fun dup2(fd: Int, fd2: Int): Int

        fun creat(path: String, mode: Int): Int

        fun close(fd: Int): Int
    }

    @Test
    fun `log writes the message to the native log`() {
        val libc = Native.load("c", LibC::class.java)
        val file = File.createTempFile("native-log", ".txt").apply { deleteOnExit() }
        // The saved copy of stderr lets the finally block restore it.
        val savedStderr = libc.dup(2)
        // Octal 600 lets only the owner read and write the file.
        val fd = libc.creat(file.path, "600".toInt(8))
        libc.dup2(fd, 2)
        try {
            log("hello from Kotlin, grüße")
        } finally {
            libc.dup2(savedStderr, 2)
            libc.close(fd)
            libc.close(savedStderr)
        }
        // The message must come back byte for byte, umlaut included, followed by one newline.
        assertEquals("hello from Kotlin, grüße\n", file.readText())
    }
}
