/*
 * Exercises ViewSizeResolver's default size logic through an anonymous resolver over a given view;
 * its computeSize calls the interface default and counts each call in computed. A view with fixed
 * layout params or a finished layout must yield its size at once. A view not yet laid out must
 * suspend until the pre-draw pass, and cancelling that wait must leave nothing that computes
 * again.
 */
package app.view.sizing

import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams
import app.id4brushes.android.ui.activities.HomeActivity
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewSizeResolverTest {

    /**
     * JUnit builds a new instance per test, so the count starts at 0 in each.
     */
    private var computed = 0

    private fun resolverOf(target: View) = object : ViewSizeResolver<View> {
        override val view = target

        override fun computeSize(): Size? = super.computeSize().also { computed++ }
    }

    private fun view(width: Int, height: Int) =
        View(RuntimeEnvironment.getApplication()).apply { layoutParams = LayoutParams(width, height) }

    @Test
    fun knownSizeComesAtOnce() {
        val fixed = view(300, LayoutParams.WRAP_CONTENT).apply { setPadding(20, 5, 20, 5) }
        // Width 300 minus 20 + 20 horizontal padding gives 260; a WRAP_CONTENT height gives
        // Dimension.Original, so vertical padding plays no part.
        assertEquals(Size(Dimension.Pixels(260), Dimension.Original), runBlocking { resolverOf(fixed).size() })

        val measured = view(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { layout(0, 0, 100, 50) }
        assertEquals(Size(100, 50), runBlocking { resolverOf(measured).size() })
    }

    /** Asks for the size of a view just shown, before its layout pass. */
    private fun sizeBeforeLayout(): Pair<View, Deferred<Size>> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val target = View(activity)
        activity.setContentView(target)
        // Unconfined with UNDISPATCHED runs size() at once up to its first suspension, so the
        // first computeSize happens before this returns.
        return target to GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { resolverOf(target).size() }
    }

    @Test
    fun unknownSizeWaitsForThePreDrawPass() {
        val (target, size) = sizeBeforeLayout()
        assertFalse(size.isCompleted)

        // Idling runs the layout and pre-draw pass, which resumes the waiting coroutine.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Size(target.width, target.height), size.getCompleted())
    }

    @Test
    fun cancelledWaitRemovesItsListener() {
        sizeBeforeLayout().second.cancel()

        shadowOf(Looper.getMainLooper()).idle()
        // Still 1 after the pre-draw pass means only the first attempt in sizeBeforeLayout
        // computed a size.
        assertEquals(1, computed)
    }
}
