package app.view.sizing

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that can resolve the size of a [view].
 *
 * While the size is not yet known, this implementation adds a [ViewTreeObserver.OnPreDrawListener]
 * and removes it again if the request is cancelled.
 */
interface ViewSizeResolver<out T : View> : SizeResolver {

    /** The view to resolve a size for. */
    val view: T

    /** If the view has padding, setting this to true will subtract the view's padding from the calculated size dimensions. */
    val subtractPadding: Boolean get() = true

    /**
     * If both sides are already known, this returns without suspending. Otherwise it suspends, and
     * the pre-draw listener holds the continuation.
     */
    override suspend fun size(): Size = computeSize() ?: suspendCancellableCoroutine { cont ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = PreDrawListener(this, viewTreeObserver, cont)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Removing the listener on cancellation keeps a cancelled request from leaving it attached
        // to the observer.
        cont.invokeOnCancellation {
            removePreDrawListener(this, viewTreeObserver, preDrawListener)
        }
    }

    fun computeSize(): Size? {
        // Missing layout params count as MATCH_PARENT, which makes the width fall back to the
        // measured view width.
        val widthDimension = resolveDimension(
            rawSize = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewSize = view.width,
            paddingSize = if (subtractPadding) view.paddingLeft + view.paddingRight else 0,
        ) ?: return null

        // If either side is unresolved, the whole size is null. size() then waits for a later
        // pre-draw pass.
        val heightDimension = resolveDimension(
            rawSize = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewSize = view.height,
            paddingSize = if (subtractPadding) view.paddingTop + view.paddingBottom else 0,
        ) ?: return null

        return Size(width = widthDimension, height = heightDimension)
    }

    private fun resolveDimension(rawSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        // WRAP_CONTENT has no fixed pixel value, so it maps to Original instead of a pixel count.
        if (rawSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Original
        }

        // A fixed layout size wins over the measured size. For example, a layout width of 300 with
        // padding 20 + 20 gives 260. MATCH_PARENT is negative, so it never passes this check.
        val sideWithoutPadding = (rawSize - paddingSize)
        if (sideWithoutPadding > 0) {
            return Dimension.Pixels(sideWithoutPadding)
        }

        // This falls back to the measured size. A view that is not laid out yet has width 0, so
        // the result is null.
        val viewSizeWithoutPadding = viewSize - paddingSize
        if (viewSizeWithoutPadding > 0) {
            return Dimension.Pixels(viewSizeWithoutPadding)
        }

        return null
    }

    companion object {

        /** Falls back to the view's current observer when the given one is no longer alive. */
        fun removePreDrawListener(
            resolver: ViewSizeResolver<*>,
            viewTreeObserver: ViewTreeObserver,
            preDrawListener: ViewTreeObserver.OnPreDrawListener,
        ) {
            // The observer captured when the listener was added may no longer be alive. In that
            // case, removal goes through the view's current observer instead.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            } else {
                resolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
    }
}
