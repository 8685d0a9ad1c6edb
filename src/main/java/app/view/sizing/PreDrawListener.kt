/*
 * Suspends a size request until the view can report its size. On each pre-draw pass it asks the
 * resolver, and once a size exists it unregisters itself and resumes the continuation with that
 * size. isResumed makes a later pass that still reaches this listener skip the resume, which would
 * throw on an already resumed continuation.
 */
package app.view.sizing

import android.view.ViewTreeObserver
import coil.size.Size
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for a pre-draw pass in which the resolver's size is known: then removes itself and resumes
 * the waiting call, once. It never holds up the draw.
 */
class PreDrawListener(
    private val resolver: ViewSizeResolver<*>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    private var isResumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.computeSize()
        if (size != null) {
            ViewSizeResolver.removePreDrawListener(resolver, viewTreeObserver, this)
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}
