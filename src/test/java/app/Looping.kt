/*
 * Polls value while draining the main looper and fails the test if it stays null.
 */
package app

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the value is there, as the host would while replies come in. */
fun <T> idleUntil(value: () -> T?): T {
    // 250 rounds of 20 ms give the 5 s limit.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    fail("nothing came within 5 s")
    throw AssertionError()
}
