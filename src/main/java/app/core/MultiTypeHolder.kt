/*
 * Bundles many unrelated helpers into one class: the constructor used picks a numeric type code
 * and fills three untyped slots, data1, data2 and data3, and each method casts those slots to
 * whatever its role needs. The roles include a styled-attribute reader over a Context and
 * TypedArray, a view-model lookup, an object-pool wrapper, image type sniffing and bitmap decoding
 * over a stream or file descriptor, network upload result handling, an HTTPS GET request, widget
 * measuring, keyframe value holders, and builders that check required properties. Most methods
 * work only on a holder built by the matching constructor, because a wrong or null slot fails the
 * cast at run time. The slots are public mutable fields with no synchronization.
 */
package app.core

import app.callbacks.CallbackHost

import app.cancel.CancelListener

import app.inputcontent.ContentInfoImpl

import app.extras.ModelFactory
import app.extras.EmptyExtras
import app.extras.CreationExtras
import app.extras.MutableCreationExtras

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.FragmentMenuProvider
import androidx.fragment.app.o0ooOOo_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.o0000OO0_2
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.load.ImageHeaderParser.ImageType

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import javax.net.ssl.HttpsURLConnection

import app.measurement.UploadCallback
import app.measurement.NetworkUploader
import app.measurement.Config
import app.measurement.NetworkCallback
import app.measurement.UploadResult
import app.measurement.UploadState
import app.measurement.AppComponentBase
import app.measurement.AppComponent
import app.measurement.AppContext
import app.measurement.MeasurementWrapper
import app.measurement.AppMetadata
import app.measurement.QueueStore
import app.measurement.UploadStatus

import app.codec.CompatUtils
import app.codec.BuildIdInfo

import common.RequestSender

import app.animation.FrameInfo
import source.ItemSource as AnimatableShape
import app.bitmappool.BitmapCache
import pool.ByteArrayPool as BytePool
import app.bytes.ByteSource
import app.bytes.ByteSourceConsumer
import app.callbackvalues.CallbackValue
import app.colors.ColorResources
import app.descriptor.DescriptorRewinder
import app.drawables.AnimatedDrawable
import app.engine.Resource
import app.factorypools.PoolFactory
import app.factorypools.Poolable
import app.factorypools.Resetter
import app.fonts.FontLoader
import app.keyframes.ShapeKeyframeAnimation
import imaging.HeaderParser
import app.load.LoadOptions
import app.lookup.ResourceLookup
import app.mask.Mask
import app.measure.MeasureRequest
import app.measurer.WidgetMeasurer
import app.platform.ContextHolder
import pools.InstancePool as ObjectPool
import app.priority.EventPriority
import app.provider.InstanceProvider
import app.reset.TypedResetter
import app.resource.BitmapHolder
import buffer.PooledBufferedInputStream as BufferedImageStream
import app.rewind.StreamRewinder
import app.scheduling.ConfigValue
import app.solver.GoalRow
import solver.SolverVariable
import app.tasks.TaskRunnable
import app.threads.ThreadChecks
import app.threads.ThreadCondition
import app.threads.ThreadKind
import app.tint.DrawableManager
import app.codec.CompatUtils as FontCallback
import app.transcode.ResourceTranscoder
import app.transport.TransportContextValue
import app.util.ParcelWriter as Preconditions
import source.ItemSource as AnimatableInteger
import app.viewmodel.FactorySource
import app.widgets.Widget
import app.widgets.WidgetContainer

/**
 * 多用途持有类：type 决定三个数据槽位的含义
 */
open class MultiTypeHolder : CallbackHost, ContentInfoImpl, CancelListener,
    ResourceTranscoder, ObjectPool, NetworkCallback,
    UploadCallback, ByteSourceConsumer {

    /**
     * Role code set by the constructors; constructor(Int), onResult, decodeBitmap, getImageType
     * and toString branch on it.
     */
    @JvmField
    var type: Int = 0
    /**
     * First slot; its meaning depends on type. For type 14 it holds the StreamRewinder, but for
     * type 15 it holds the byte pool, so the same slot can't be read the same way across roles.
     */
    @JvmField
    var data1: Any? = null
    /**
     * Third slot; for type 13 it is the fixed value getValue returns, and for type 14 it is the
     * parser list.
     */
    @JvmField
    var data3: Any? = null
    /**
     * Second slot; for the attribute reader (type 2) it is the TypedArray that every getX method
     * reads.
     */
    @JvmField
    var data2: Any? = null

    /**
     * Type 24 with all three slots left null.
     */
    constructor() : this(24)

    constructor(type: Int) {
        this.type = type
        // Types 18, 19, 24 and 28 leave the slots null so the setters can fill them later. Type 25
        // takes an object from InstanceProvider.obtain(). Any other code gets a fresh FrameInfo in
        // data1, which applyFrame later fills.
        when (type) {
            18, 19, 24, 28 -> {}
            25 -> this.data1 = InstanceProvider.obtain()
            else -> {
                this.data1 = FrameInfo()
                this.data3 = null
            }
        }
    }

    /**
     * Delegates with EmptyExtras.EMPTY as the third argument.
     */
    constructor(store: o0000OO0_2, factory: FactorySource) :
        this(store, factory, EmptyExtras.EMPTY)

    /**
     * The flags argument is ignored.
     */
    constructor(store: o0000OO0_2, factory: FactorySource, flags: Int) : this(store, factory)

    /**
     * Uses the owner's default creation extras when the owner offers a default factory, otherwise
     * the empty extras.
     */
    constructor(owner: ViewModelStoreOwner, factory: ModelFactory) : this(
        owner.getViewModelStore(),
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    )

    /**
     * Arguments arrive as third, first, second and are stored in those slots, so the parameter
     * order differs from the slot order.
     */
    constructor(third: Any?, first: Any?, second: Any?, type: Int) {
        this.type = type
        this.data3 = third
        this.data1 = first
        this.data2 = second
    }

    /**
     * Arguments are stored in slot order; flags is not used.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int, flags: Int) {
        this.type = type
        this.data1 = first
        this.data2 = second
        this.data3 = third
    }

    /**
     * The flags argument is ignored; this runs the platform detection of the ContextHolder
     * constructor.
     */
    constructor(holder: ContextHolder, flags: Int) : this(holder)

    /**
     * Type 12: data3 keeps the mask list, and data1 and data2 become parallel lists where index i
     * holds the path animation and the opacity animation of mask i. An empty list gives two empty
     * lists.
     */
    constructor(masks: List<*>) {
        this.type = 12
        this.data3 = masks
        this.data1 = ArrayList<Any?>(masks.size)
        this.data2 = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            val animations = this.data1 as MutableList<Any?>
            // Each element must be a Mask, or the cast throws.
            val maskPath: AnimatableShape = (masks[i] as Mask).maskPath
            animations.add(ShapeKeyframeAnimation(maskPath.items as List<*>))
            val opacity: AnimatableInteger = (masks[i] as Mask).opacity
            (this.data2 as MutableList<Any?>).add(opacity.createStrategy())
        }
    }

    /**
     * Type 13: getValue returns this value for every frame, whatever applyFrame writes into the
     * FrameInfo in data1.
     */
    constructor(value: CallbackValue) {
        this.type = 13
        this.data1 = FrameInfo()
        this.data3 = value
    }

    /**
     * Type 3 stores only data3 and data2; data1 stays null.
     */
    constructor(first: GoalRow, second: GoalRow) {
        this.type = 3
        this.data3 = first
        this.data2 = second
    }

    /**
     * Type 29 request: executeRequest appends the encoded params in data2 to the url in data1 and
     * sends each entry of the header map in data3, which starts empty.
     */
    constructor(queryParams: HashMap<*, *>, url: String) {
        this.type = 29
        this.data1 = url
        this.data2 = queryParams
        this.data3 = HashMap<Any?, Any?>()
    }

    /**
     * Type 14: pool and parsers are checked for null before they are stored. The stream is wrapped
     * in a StreamRewinder with the pool so decodeBitmap and getImageType can reset it.
     */
    constructor(pool: BytePool, stream: InputStream, parsers: List<*>) {
        this.type = 14
        Preconditions.checkNotNull(pool, "Argument must not be null")
        this.data2 = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.data3 = parsers
        this.data1 = StreamRewinder(stream, pool)
    }

    /**
     * Type 9: get() reads the store from data1, the factory from data2 and the base extras from
     * data3.
     */
    constructor(store: o0000OO0_2, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        this.type = 9
        this.data1 = store
        this.data2 = factory
        this.data3 = extras
    }

    /**
     * Type 5: anyProviderHandles iterates the provider list in data2. A CopyOnWriteArrayList lets
     * that loop run while providers are added or removed.
     */
    constructor(runnable: Runnable) {
        this.type = 5
        this.data2 = CopyOnWriteArrayList<Any?>()
        this.data3 = HashMap<Any?, Any?>()
        this.data1 = runnable
    }

    /**
     * Type 2 attribute reader: data1 is the Context used to resolve resource ids, and data2 is the
     * TypedArray, which must be recycled when reading is done.
     */
    constructor(context: Context, a: TypedArray) {
        this.type = 2
        this.data1 = context
        this.data2 = a
    }

    /**
     * Type 1: getLastKnownLocation queries the LocationManager in data2, and data3 starts as a new
     * TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        this.type = 1
        this.data3 = TwilightState()
        this.data1 = context
        this.data2 = locationManager
    }

    /**
     * Type 4: updateHierarchy fills the list in data1, measure reuses the single MeasureRequest in
     * data2, and solveLinearSystem lays out the container in data3.
     */
    constructor(container: WidgetContainer) {
        this.type = 4
        this.data1 = ArrayList<Any?>()
        this.data2 = MeasureRequest()
        this.data3 = container
    }

    /**
     * Type 15: unlike type 14, data1 is the pool, data2 the parsers and data3 the rewinder, which
     * is why getImageType reads different slots per type.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, pool: BytePool) {
        this.type = 15
        Preconditions.checkNotNull(pool, "Argument must not be null")
        this.data1 = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.data2 = parsers
        this.data3 = DescriptorRewinder(descriptor)
    }

    /**
     * Type 26 detects which development platform built the app. data1 gets the platform name and
     * data2 its version when one is known, or both stay null.
     */
    constructor(holder: ContextHolder) {
        this.type = 26
        this.data3 = holder
        val resourceId = ResourceLookup.getResourceId(
            holder.context as Context, "com.google.firebase.crashlytics.unity_version", "string"
        )
        // A nonzero id means the marker string resource exists, and its value becomes the version.
        if (resourceId != 0) {
            this.data1 = "Unity"
            this.data2 = (holder.context as Context).resources.getString(resourceId)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
        } else {
            // 能打开 Flutter 的资源文件即视为 Flutter 平台
            var isFlutter = false
            // Only whether the asset opens matters; the stream is closed at once. An IOException
            // leaves the flag false and is not rethrown.
            if ((holder.context as Context).assets != null) {
                try {
                    val stream = (holder.context as Context).assets.open("flutter_assets/NOTICES.Z")
                    if (stream != null) {
                        stream.close()
                    }
                    isFlutter = true
                } catch (e: IOException) {
                }
            }
            if (isFlutter) {
                this.data1 = "Flutter"
                this.data2 = null
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            } else {
                // Neither marker was found, so both name and version are null.
                this.data1 = null
                this.data2 = null
            }
        }
    }

    /**
     * Type 10: data3 holds the adapter, data1 the fragment and data2 the container.
     */
    constructor(adapter: FragmentStateAdapter, fragment: o0ooOOo_2, container: FrameLayout) {
        this.type = 10
        this.data3 = adapter
        this.data1 = fragment
        this.data2 = container
    }

    /**
     * Throws if data1 is null or not a Uri.
     */
    override fun getContentUri(): Uri {
        return data1 as Uri
    }

    /**
     * Marks a Poolable as released before returning it to the pool in data3, so its state verifier
     * can catch use after release. The result is the pool's own.
     */
    override fun release(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.getStateVerifier().released = true
        }
        // A resetter of type 9 leaves the instance as it is; any other type treats it as a
        // MutableList and clears it.
        when (((data2 as Resetter) as TypedResetter).type) {
            9 -> {}
            else -> (instance as MutableList<*>).clear()
        }
        return (data3 as ObjectPool).release(instance)
    }

    /**
     * Dispatches on type: 21 handles one server-side row upload, 22 forwards to the service, and
     * any other type finishes a queued batch upload.
     */
    override fun onResult(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        when (type) {
            // data1 is the service, data2 a reference that another thread may wait on, and data3
            // the uploaded row.
            21 -> {
                val service = data1 as AppComponentBase
                val reference = data2 as AtomicReference<Any?>
                val item = data3 as MeasurementWrapper
                service.appContext.refresh()
                val result: UploadResult
                // Success needs status 200, 204 or 304 and no error. For example, 204 with no
                // error succeeds, but 200 with an exception takes the failure path.
                if (status != 200 && status != 204 && status != 304 || error != null) {
                    service.getLogger().errorLogger
                        .log("[sgtm] Upload failed for row_id. response, exception", item.rowId, status, error)
                    // The status counts as backoff when it appears in the comma-separated config
                    // list. The list is split on commas without trimming, so "429,503" matches 503
                    // but "429, 503" would not. Any other failure is FAILURE.
                    result = if ((Config.SGTM_BACKOFF_CODES.get(null) as String).split(",")
                            .contains(status.toString())
                    ) {
                        UploadResult.BACKOFF
                    } else {
                        UploadResult.FAILURE
                    }
                } else {
                    service.getLogger().verboseLogger.log("[sgtm] Upload succeeded for row_id", item.rowId)
                    result = UploadResult.SUCCESS
                }
                val database: AppComponent = service.database()
                val rowId = item.rowId
                val code = result.value
                val createdAt = item.createdAt
                val uploadStatus = UploadStatus(code, rowId, createdAt)
                // Checks the worker thread and initialization before queuing the status update as
                // a task on the database.
                database.assertOnWorkerThread()
                database.checkInitialized()
                val context: AppContext = database.appContext(true)
                database.enqueue(TaskRunnable(database, context, uploadStatus, 13, 0))
                service.getLogger().verboseLogger.log("[sgtm] Updated status for row_id", item.rowId, result)
                // Setting the result and calling notifyAll under the reference's monitor wakes any
                // thread waiting on it. notifyAll outside the monitor would throw
                // IllegalMonitorStateException.
                synchronized(reference) {
                    reference.set(result)
                    (reference as java.lang.Object).notifyAll()
                }
                return
            }
            // Passes everything to the service, with data1 as the app id and data2 as a list.
            22 -> {
                (data3 as AppComponentBase).handleUploadResponse(
                    true, status, error, body, data1 as String?, data2 as List<*>?
                )
                return
            }
            else -> {
                // data3 is the service, data1 the app id and data2 the queued batch state, which
                // may be null.
                val service = data3 as AppComponentBase
                val appId = data1 as String?
                val state = data2 as UploadState?
                service.getScheduler().checkThread()
                service.appContext.ensureInitialized()
                try {
                    var bytes = body
                    if (bytes == null) {
                        // A null body becomes empty so the failure message can still be built.
                        bytes = ByteArray(0)
                    }
                    // Here 304 counts as failure, unlike the type 21 branch.
                    if (status != 200 && status != 204 || error != null) {
                        val charset: Charset = StandardCharsets.UTF_8
                        val text = String(bytes, charset)
                        // Logs at most the first 32 characters of the body when there is no
                        // exception; a 100-character body logs its first 32.
                        val prefix = text.substring(0, Math.min(32, text.length))
                        service.getLogger().warnLogger
                            .log(
                                "Network upload failed. Will retry later. appId, status, error", appId, status,
                                if (error == null) prefix else error
                            )
                        // A failed attempt is recorded against the batch id before the next upload
                        // is scheduled.
                        if (state != null) {
                            val store: QueueStore = service.queueStore
                            AppContext.checkNotNull(store)
                            store.recordFailure(state.id)
                        }
                        service.scheduleNextUpload()
                    } else {
                        if (state != null) {
                            val store: QueueStore = service.queueStore
                            AppContext.checkNotNull(store)
                            store.deleteQueued(state.id)
                        }
                        service.getLogger().verboseLogger
                            .log("Successfully uploaded batch from upload queue. appId, status", appId, status)
                        // When immediate upload is enabled, the network is connected and more is
                        // pending for this app id, it uploads now and returns early instead of
                        // scheduling.
                        if (service.getConfig().getBoolean(null, Config.UPLOAD_PENDING_IMMEDIATELY)) {
                            val uploader: NetworkUploader = service.uploader
                            AppContext.checkNotNull(uploader)
                            if (uploader.isNetworkConnected()) {
                                val store: QueueStore = service.queueStore
                                AppContext.checkNotNull(store)
                                if (store.hasPending(appId)) {
                                    service.uploadNow(appId)
                                    return
                                }
                            }
                        }
                        service.scheduleNextUpload()
                    }
                } finally {
                    // Runs on every path, including the early return and exceptions, so the
                    // in-progress flag and the upload lock are always released.
                    service.uploadInProgress = false
                    service.releaseUploadLock()
                }
                return
            }
        }
    }

    override fun getDescription(): ClipDescription {
        return data2 as ClipDescription
    }

    /**
     * Takes an instance from the pool in data3, or creates one with the factory in data1 when the
     * pool returns null. Clearing the released flag pairs with release(), which sets it.
     */
    override fun acquire(): Any? {
        var instance: Any? = (data3 as ObjectPool).acquire()
        if (instance == null) {
            instance = (data1 as PoolFactory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                instance!!.javaClass.toString()
            }
        }
        if (instance is Poolable) {
            instance.getStateVerifier().released = false
        }
        return instance
    }

    /**
     * Always returns null.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Ends the animator in data1, which jumps it to its final state and runs its end listeners.
     */
    override fun onCancel() {
        (data1 as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Objects.toString(data2 as SpecialEffectsController.Operation?)
        }
    }

    /**
     * Transport context builder: data1 (backend name) and data3 (priority) are required, and data2
     * (extras bytes) may be null. With both missing the message is "Missing required properties:
     * backendName priority".
     */
    fun buildTransportContext(): TransportContextValue {
        var missing: String = if (data1 as String? == null) " backendName" else ""
        if (data3 as EventPriority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContextValue(data1 as String?, data2 as ByteArray?, data3 as EventPriority?)
    }

    /**
     * Scheduler config builder: delta, maxAllowedDelay and flags are all required. If only flags
     * is null the message is "Missing required properties: flags".
     */
    fun buildSchedulerConfig(): ConfigValue {
        var missing: String = if (data1 as Long? == null) " delta" else ""
        if (data2 as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (data3 as Set<*>? == null) {
            missing = StringUtils.concat(missing, " flags")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ConfigValue(data1 as Long?, data2 as Long?, data3 as Set<*>?)
    }

    /**
     * Does nothing.
     */
    override fun requestPermission() {}

    /**
     * A BitmapDrawable's bitmap is wrapped with the cache from data1 and handed to the transcoder
     * in data2; a null bitmap passes null instead. An AnimatedDrawable goes whole to the
     * transcoder in data3, and any other drawable yields null. resource must be non-null.
     */
    override fun transcode(resource: Resource?, options: LoadOptions?): Resource? {
        val drawable = resource!!.get() as Drawable?
        val isBitmap = drawable is BitmapDrawable
        val absent: BitmapHolder? = null
        if (isBitmap) {
            val transcoder = data2 as ResourceTranscoder
            val bitmap = (drawable as BitmapDrawable).bitmap
            val pool = data1 as BitmapCache
            return transcoder.transcode(if (bitmap != null) BitmapHolder(bitmap, pool) else absent, options)
        }
        if (drawable is AnimatedDrawable) {
            return (data3 as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Throws if data3 is null or not a Uri.
     */
    override fun getLinkUri(): Uri {
        return data3 as Uri
    }

    @Throws(IOException::class)
    override fun consume(source: ByteSource, count: Int) {
        try {
            source.read(data1 as ByteArray, (data2 as IntArray)[0], count)
            (data2 as IntArray)[0] += count
        } finally {
            source.close()
        }
    }

    /**
     * Returns only when arch, libraryName and buildId are all set; otherwise it names each missing
     * one. If only buildId is null the message is "Missing required properties: buildId".
     */
    fun buildBuildIdInfo(): BuildIdInfo {
        val arch = data1 as String?
        if (arch != null) {
            val libraryName = data2 as String?
            if (libraryName != null) {
                val buildId = data3 as String?
                if (buildId != null) {
                    return BuildIdInfo(arch, libraryName, buildId)
                }
            }
        }
        val builder = StringBuilder()
        if (data1 as String? == null) {
            builder.append(" arch")
        }
        if (data2 as String? == null) {
            builder.append(" libraryName")
        }
        if (data3 as String? == null) {
            builder.append(" buildId")
        }
        throw IllegalStateException(StringUtils.concat("Missing required properties:", builder))
    }

    /**
     * For type 14 the buffered stream is reset first, so decoding starts from the beginning even
     * after getImageType has read the header. Other types rewind the file descriptor instead.
     * options may be null.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (type) {
            14 -> {
                val rewinder = data1 as StreamRewinder
                (rewinder.stream as BufferedImageStream).reset()
                BitmapFactory.decodeStream(rewinder.stream as BufferedImageStream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (data3 as DescriptorRewinder).rewind().fileDescriptor, null, options
            )
        }
    }

    /**
     * A stored entry is reused only if it is an instance of modelClass. Otherwise a new one is
     * created and stored under the key, and any entry it replaces has onCleared() called on it.
     */
    fun get(modelClass: Class<*>, key: String): ViewModel {
        val store = data1 as o0000OO0_2
        val existing = store.OooO00o.get(key) as ViewModel?
        if (modelClass.isInstance(existing)) {
            return existing as ViewModel
        }
        // The key is added to the extras under VIEW_MODEL_KEY so the factory can read it.
        val extras = MutableCreationExtras(data3 as CreationExtras)
        extras.extras.put(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key)
        // A factory without the extras-taking create throws AbstractMethodError, which falls back
        // to the single-argument create.
        val created: ViewModel = try {
            (data2 as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (data2 as ViewModelProvider.Factory).create(modelClass)
        }
        val targetStore = data1 as o0000OO0_2
        val previous = targetStore.OooO00o.put(key, created) as ViewModel?
        if (previous != null) {
            previous.onCleared()
        }
        return created
    }

    /**
     * Must run on a network thread. Sends a GET with 10 s connect and read timeouts, the query
     * from data2 and the headers from data3, and reads the body as UTF-8 in 8192-char chunks. For
     * an HTTP error status, getInputStream throws, so an IOException propagates instead of a
     * response being returned. The stream and connection are closed in finally.
     */
    @Throws(IOException::class)
    fun executeRequest(): HttpResponse {
        ThreadChecks.verify(ThreadCondition(1), ThreadKind.NETWORK)
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = data1 as String
            val fullUrl = buildUrl(data2 as Map<*, *>, url)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            connection = URL(fullUrl).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (data3 as Map<*, *>).entries) {
                connection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            connection.connect()
            val responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            if (stream != null) {
                stream.close()
            }
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        return (data2 as TypedArray).getBoolean(index, defValue)
    }

    /**
     * Returns a drawable only when the attribute holds a nonzero resource id, loaded through the
     * shared DrawableManager under its lock. An inline value gives null here, unlike getDrawable.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((data2 as TypedArray).hasValue(index)) {
            val resourceId = (data2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = data1 as Context
                val drawable: Drawable? = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getDimensionPixelOffset(index: Int, defValue: Int): Int {
        return (data2 as TypedArray).getDimensionPixelOffset(index, defValue)
    }

    /**
     * A resource id is resolved through ColorResources first. Inline colors, or a null lookup
     * result, fall back to the TypedArray's own getColorStateList.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        if ((data2 as TypedArray).hasValue(index)) {
            val resourceId = (data2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.getColorStateList(data1 as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (data2 as TypedArray).getColorStateList(index)
    }

    fun getDimensionPixelSize(index: Int, defValue: Int): Int {
        return (data2 as TypedArray).getDimensionPixelSize(index, defValue)
    }

    /**
     * A nonzero resource id is loaded through RequestSender; otherwise the TypedArray resolves the
     * value itself.
     */
    fun getDrawable(index: Int): Drawable? {
        if ((data2 as TypedArray).hasValue(index)) {
            val resourceId = (data2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return RequestSender.getDrawable(data1 as Context, resourceId)
            }
        }
        return (data2 as TypedArray).getDrawable(index)
    }

    /**
     * Type 14 resets the shared stream and delegates to CompatUtils. Otherwise each parser gets a
     * new buffered stream over the rewound descriptor, and the first result that is not UNKNOWN
     * wins. An empty parser list gives UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (type) {
            14 -> {
                val parsers = data3 as List<*>
                val rewinder = data1 as StreamRewinder
                (rewinder.stream as BufferedImageStream).reset()
                val stream = rewinder.stream as BufferedImageStream
                return CompatUtils.getImageType(data2 as BytePool, stream, parsers as List<HeaderParser>)
            }
            else -> {
                val parsers = data2 as List<*>
                val rewinder = data3 as DescriptorRewinder
                val pool = data1 as BytePool
                val size = parsers.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return ImageType.UNKNOWN
                    }
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedImageStream? = null
                    // After every attempt, whether it returned or threw, the stream is closed and
                    // the descriptor rewound, so the next parser or a later decodeBitmap starts at
                    // offset 0. Close errors are ignored, and parser exceptions are rethrown.
                    val imageType: ImageType = try {
                        stream = BufferedImageStream(FileInputStream(rewinder.rewind().fileDescriptor), pool)
                        parser.type(stream)
                    } catch (e: Throwable) {
                        try {
                            stream?.close()
                        } catch (e1: IOException) {
                        }
                        rewinder.rewind()
                        throw e
                    }
                    try {
                        stream?.close()
                    } catch (e: IOException) {
                    }
                    rewinder.rewind()
                    if (imageType != ImageType.UNKNOWN) {
                        return imageType
                    }
                    i++
                }
            }
        }
    }

    /**
     * Resource id 0 gives null. The TypedValue in data3 is created on first use and reused, and a
     * restricted context returns null without loading.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (data2 as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if (data3 as TypedValue? == null) {
            data3 = TypedValue()
        }
        val context = data1 as Context
        val value = data3 as TypedValue
        val local: ThreadLocal<*> = FontLoader.threadValue
        return if (!context.isRestricted) FontLoader.loadFont(context, resourceId, value, style, callback, true, false)
        else typeface
    }

    fun getInt(index: Int, defValue: Int): Int {
        return (data2 as TypedArray).getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return (data2 as TypedArray).getResourceId(index, defValue)
    }

    /**
     * Returns null when the provider is disabled or when any exception is thrown, such as a
     * SecurityException for a missing permission.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((data2 as LocationManager).isProviderEnabled(provider)) {
                return (data2 as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
        }
        return null
    }

    fun getString(index: Int): String? {
        return (data2 as TypedArray).getString(index)
    }

    fun getText(index: Int): CharSequence? {
        return (data2 as TypedArray).getText(index)
    }

    /**
     * Minimum sizes are zeroed while width and height are set, then restored, with negative
     * minimums stored as 0 (for example, -5 becomes 0). The container in data3, which can differ
     * from the argument, is then laid out with the given measurePass.
     */
    fun solveLinearSystem(container: WidgetContainer, measurePass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val target = data3 as WidgetContainer
        target.measurePass = measurePass
        target.layout()
    }

    /**
     * Copies the widget's behaviours and size into the shared request in data2, lets the measurer
     * fill it, then writes the measured size and baseline back to the widget. Because the request
     * is shared, calls must not overlap. Returns the needsSolverPass flag the measurer left, and
     * resets strategy to 0 afterwards.
     */
    fun measure(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val request = data2 as MeasureRequest
        val behaviours = widget.dimensionBehaviour
        request.horizontalBehavior = behaviours[0]
        request.verticalBehavior = behaviours[1]
        request.horizontalDimension = widget.getWidth()
        (data2 as MeasureRequest).verticalDimension = widget.getHeight()
        val current = data2 as MeasureRequest
        current.needsSolverPass = false
        current.strategy = strategy
        val horizontalMatch = current.horizontalBehavior == 3
        val verticalMatch = current.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        // Behaviour 3 with a positive dimension ratio and default 4 is sent to the measurer as
        // behaviour 1 in that direction.
        if (horizontalRatio && defaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((data2 as MeasureRequest).measuredWidth)
        widget.setHeight((data2 as MeasureRequest).measuredHeight)
        val measured = data2 as MeasureRequest
        widget.hasBaseline = measured.measuredHasBaseline
        widget.setBaselineDistance(measured.measuredBaseline)
        val finished = data2 as MeasureRequest
        finished.strategy = 0
        return finished.needsSolverPass
    }

    /**
     * Returns data3 whatever the frame holds; subclasses can override it to compute from the
     * frame.
     */
    open fun getValue(frameInfo: FrameInfo): Any? {
        return data3
    }

    fun applyFrame(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // Writes all seven values into the one FrameInfo in data1, which is reused on every call,
        // then asks getValue. data1 must have been set to a FrameInfo by constructor(Int) or
        // constructor(CallbackValue).
        val frameInfo = data1 as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    fun hasValue(index: Int): Boolean {
        return (data2 as TypedArray).hasValue(index)
    }

    /**
     * After this the TypedArray must not be read again.
     */
    fun recycle() {
        (data2 as TypedArray).recycle()
    }

    /**
     * Stops at the first provider whose host handles the item. An empty list gives false.
     */
    fun anyProviderHandles(): Boolean {
        for (provider in data2 as CopyOnWriteArrayList<FragmentMenuProvider>) {
            if (provider.host.dispatchOptionsItemSelected()) {
                return true
            }
        }
        return false
    }

    /**
     * Rejects null with an exception naming the property, so buildTransportContext sees only valid
     * names.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        data1 = backendName
    }

    /**
     * Rejects null; buildTransportContext reads the value from data3.
     */
    fun setPriority(priority: EventPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        data3 = priority
    }

    /**
     * Rebuilds the list in data1 with each child whose behaviour is 3 in either direction, then
     * marks the container's dependency graph invalidated.
     */
    fun updateHierarchy(container: WidgetContainer) {
        (data1 as ArrayList<Any?>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviours = widget.dimensionBehaviour
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (data1 as ArrayList<Any?>).add(widget)
            }
        }
        container.dependencyGraph.invalidated = true
    }

    /**
     * Type 3 prints nine strength entries in brackets followed by the variable in data1; when
     * data1 is null the output is "[ ] null".
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                val variable = data1 as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = StringUtils.newBuilder(s).append((data1 as SolverVariable).strengthVector[i]).append(" ")
                            .toString()
                    }
                }
                s + "] " + (data1 as SolverVariable?)
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * 将查询参数编码后拼接到 url 上
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(params: Map<*, *>, url: String): String {
            // Only the values are URL-encoded, with spaces becoming '+'; keys are appended as they
            // are, and a null value gives "key=". An empty map returns url unchanged.
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append(entry.key as String?)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            }
            while (iterator.hasNext()) {
                val next = iterator.next()
                builder.append("&")
                builder.append(next.key as String?)
                builder.append("=")
                builder.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // An existing '?' joins with '&', unless the url already ends with '&'. For example,
            // "p?a=1" with b = "x y" gives "p?a=1&b=x+y".
            if (url.contains("?")) {
                return StringUtils.concat(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return StringUtils.concat(url, "?", query)
        }

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): MultiTypeHolder {
            // Wraps the styled attributes in a type 2 reader; the caller must call recycle() when
            // done.
            return MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): MultiTypeHolder {
            return MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }
    }
}
