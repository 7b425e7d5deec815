/*
 * Wraps a set of callback interfaces in one delegate whose working parts are bitmap creation and
 * recycling, a size-clamped chunk buffer factory, running collected actions with combined
 * failures, unchecked call wrapping, an interrupt check and card shadow padding. The companion's
 * runActions lets updateData fill a list of actions, then runs them one by one and rethrows only
 * after the last. setMaxElevation first syncs the card background's elevation and padding flags
 * from the CardView, then derives the shadow padding from that same background, so the background
 * must be updated before padding is read.
 */
package card.view

import android.graphics.Bitmap
import androidx.cardview.widget.CardView
import bitmap.BitmapSource
import card.CertLongId
import certcheck.CertCheckKey
import channel.CertCheckRequest
import channel.ChannelFailure
import channel.CollectActionsBlock
import channel.InitializerApi
import chunk.ChunkBuffer
import chunkalloc.ChunkAllocator
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.InstanceFactory
import digest.KeyUpdater
import keys.KeyListener
import app.measurement.NameResolver
import inject.TaskQueue
import report.ReportEntry
import report.ReportKind
import report.ReportState
import result.ReportResult
import scheduling.Attachment
import scheduling.Continuation2
import tasks.CallableRunner
import util.CharTable
import java.io.InterruptedIOException
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.Callable

open class CardViewDelegate : BitmapSource, KeyListener, KeyUpdater, CertCheckRequest, NameResolver, CallableRunner, InstanceFactory {
    companion object {
        @JvmField
        var instance: CardViewDelegate? = null

        // The requested size is clamped to the range 4096..1048576.
        @JvmStatic
        fun createChunkBuffer(size: Int): ChunkBuffer {
            // A new ChunkAllocator is made per call; for example a size of 100 becomes 4096 and
            // 2,000,000 becomes 1048576.
            return ChunkBuffer(ChunkAllocator(), Math.min(1048576, Math.max(4096, size)))
        }

        // Runs updateData, then every action it collected; failures are combined and rethrown after all actions ran.
        @JvmStatic
        suspend fun runActions(delegate: CardViewDelegate, list: List<Any?>, api: InitializerApi) {
            // Actions are only collected during updateData and run afterwards, so none of them runs
            // inside the updateData call.
            val actions = ArrayList<suspend () -> Unit>()
            api.updateData(CollectActionsBlock(list, actions, null))
            // The first failure is the one thrown and later ones are attached as suppressed; if
            // the second and third of three actions throw, the second's throwable is rethrown
            // carrying the third.
            var failure: Throwable? = null
            for (action in actions) {
                try {
                    action()
                } catch (th: Throwable) {
                    if (failure == null) {
                        failure = th
                    } else {
                        failure.addSuppressed(th)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun getBackground(card: CertLongId): CardBackgroundDrawable {
            // The cast throws ClassCastException when the card's background is another drawable
            // type.
            return card.cardBackground as CardBackgroundDrawable
        }
    }

    override fun onTime(time: Long) {
        val chars = CharTable.chars
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun release(bitmap: Bitmap) {
        // After recycling, the bitmap's pixels are freed, so the caller must not draw or read it
        // again.
        bitmap.recycle()
    }

    override fun onKeyAdded(key: CertCheckKey) {
        val chars = CharTable.chars
    }

    override fun throwException(th: ChannelFailure): Any {
        // Declared to return Any but it always throws, so callers can use it where an expression
        // is expected.
        throw th
    }

    override fun onReport(task: Continuation2, state: ReportState) {
        val chars = CharTable.chars
    }

    override fun onAttach(task: Continuation2, attachment: Attachment) {
        val chars = CharTable.chars
    }

    override fun callUnchecked(callable: Callable<*>): Any? {
        val chars = CharTable.chars
        // Every Throwable, including unchecked exceptions and errors, is wrapped in a new
        // RuntimeException with the original as its cause.
        try {
            return callable.call()
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
    }

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Built exactly as createBitmap builds its bitmap.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onKeyRemoved(key: CertCheckKey) {
        val chars = CharTable.chars
    }

    override fun onKeySetsChanged(key: CertCheckKey, set: HashSet<*>, set2: HashSet<*>) {
        val chars = CharTable.chars
    }

    override fun onScheduled(time: Long, attachment: Attachment, task: Continuation2) {
        val chars = CharTable.chars
    }

    override fun listEntries(): List<Any?> {
        // Returns an immutable empty list, so callers cannot add to it.
        return Collections.emptyList()
    }

    override fun onKeyReport(key: CertCheckKey, state: ReportState) {
        val chars = CharTable.chars
    }

    override fun onReportAt(task: Continuation2, state: ReportState, time: Long) {
        val chars = CharTable.chars
    }

    override fun createResult(key: CertCheckKey): ReportResult {
        // The result always uses the default kind and the key's configured settings, with both
        // flags false.
        val kind = ReportKind.DEFAULT
        val settings = key.config.settings
        val entry = ReportEntry(kind, settings)
        return ReportResult(entry, false, false)
    }

    override fun onTick(i: Int) {}

    override fun onKeyUpdated(key: CertCheckKey) {
        val chars = CharTable.chars
    }

    override fun resolve(key: String?, defaultValue: String?): String? {
        // Gives null for every key, whatever default is passed.
        return null
    }

    override fun create(queue: TaskQueue): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(queue)
    }

    override fun onKeySetChanged(key: CertCheckKey, set: HashSet<*>) {
        val chars = CharTable.chars
    }

    override fun onDetach(task: Continuation2, attachment: Attachment) {
        val chars = CharTable.chars
    }

    override fun clear() {}

    @Throws(InterruptedIOException::class)
    open fun checkInterrupted() {
        if (Thread.currentThread().isInterrupted) {
            throw InterruptedIOException("interrupted")
        }
    }

    open fun setMaxElevation(card: CertLongId, f: Float) {
        val background = getBackground(card)
        val useCompatPadding = (card.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (card.cardView as CardView).preventCornerOverlap
        // The background is touched only when one of the three values differs, so repeated calls
        // with equal values trigger no bounds update or redraw.
        if (f != background.cardMaxElevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.cardMaxElevation = f
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidateSelf so the redraw uses the new elevation.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow needs no inset, so padding is zeroed and the
        // computation below is skipped.
        if (!(card.cardView as CardView).useCompatPadding) {
            card.setShadowPadding(0, 0, 0, 0)
            return
        }
        val shadowBackground = card.cardBackground as CardBackgroundDrawable
        val radiusBackground = shadowBackground
        val cardMaxElevation = shadowBackground.cardMaxElevation
        val radius = radiusBackground.radius
        val preventCornerOverlap2 = card.cardView as CardView
        // Padding is rounded up to whole pixels; a computed 3.2 becomes 4, so the inset never
        // falls short of the shadow.
        val ceil = Math.ceil(ShadowPadding.horizontalPadding(cardMaxElevation, radius, preventCornerOverlap2.preventCornerOverlap).toDouble()).toInt()
        val preventCornerOverlap3 = card.cardView as CardView
        val ceil2 = Math.ceil(ShadowPadding.verticalPadding(cardMaxElevation, radius, preventCornerOverlap3.preventCornerOverlap).toDouble()).toInt()
        // The first and third arguments get the horizontal padding, the second and fourth the
        // vertical.
        card.setShadowPadding(ceil, ceil2, ceil, ceil2)
    }
}
