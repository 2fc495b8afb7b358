/*
 * Top-level helpers for an Android app: reading and writing files, unzipping archives, building
 * crash and thread-dump text, classifying the network, detecting the ROM and process, data-binding
 * adapters that load images through Glide, and number, date and color formatting. getNetworkType2
 * is the one network classifier; isWifi, is5G, isNrUnavailable, getNetworkTypeLabel and
 * getNetworkLevel only remap its integer code, and it calls isNrConnected for LTE-like types.
 * unzip hands each entry to extractZipEntry, which relies on ensureDirectory. getStackTraceString
 * picks between the platform printer and printFullStackTrace, which recurses through
 * printStackTraceRecursive. romName and currentProcessName are process-wide caches filled on first
 * use, with no synchronization.
 */
package app.binding.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.base.glide.GlideRequests
import app.pager.CircleBorderTransformation
import app.core.DensityUtils
import app.binding.video.log.VideoLogger
import app.monitor.IgnoredThreadNames
import app.monitor.PrintWriterWrapper
import app.monitor.config.RequestConfig
import app.monitor.network.NetworkStatus

import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState

import com.kt.goodies.R
import com.kt.goodies.widget.X5WebView
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Cache for isRomType: null until the first call, then the detected ROM label, which later calls
 * compare against without reading properties again.
 */
var romName: String? = null
/**
 * Set by isRomType to the property value behind the detected ROM, "unknown" when the manufacturer
 * fallback is used.
 */
var romPropertyValue: String? = null
/**
 * Cache for isMainProcess; it is refilled only while it stays null or empty.
 */
var currentProcessName: String? = null
/**
 * 读取文件内容为字符串
 */
@Throws(IOException::class)
fun readFileToString(path: String?): String? {
    // Null or empty paths return null without touching the file system; a missing file throws from
    // FileReader and the exception reaches the caller.
    if (TextUtils.isEmpty(path)) {
        return null
    }
    val file = File(path)
    val buffer = StringBuilder()
    var reader: BufferedReader? = null
    try {
        // readLine strips line terminators, so a two-line file "a\nb" comes back as "ab".
        reader = BufferedReader(FileReader(file))
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            buffer.append(line)
        }
    } finally {
        try {
            reader?.close()
        } catch (ignored: Throwable) {
        }
    }
    return buffer.toString()
}

/**
 * 解析配置文件
 *
 * @param path config文件
 * @return 配置信息
 */
fun parseConfigFile(path: String?): RequestConfig? {
    // Any failure (unreadable file, empty or malformed JSON, null text) is caught and yields null,
    // so callers cannot tell a missing file from bad content.
    return try {
        val ret = readFileToString(path)
        val configJson = JSONObject(ret)
        val config = RequestConfig()
        // optString returns "" and optJSONObject returns null when a key is absent, so a partial
        // config still builds a RequestConfig.
        config.url = configJson.optString("url")
        config.body = configJson.optJSONObject("body")

        configJson.optString("dump_file")
        config.encrypt = configJson.optBoolean("encrypt", false)

        config
    } catch (e: Throwable) {
        null
    }
}

/**
 * 加载长图
 *
 * @param context   上下文
 * @param resUrl    图片地址
 * @param imageView 显示图片控件
 */
fun loadLongImage(context: Context, resUrl: String, imageView: SubsamplingScaleImageView) {
    // Configures zoom before the download so the view is ready; the minimum scale type is set
    // again once the image size is known.
    imageView.setQuickScaleEnabled(true)
    imageView.setMaxScale(15f)
    imageView.setZoomEnabled(true)
    imageView.setMinimumScaleType(3)
    // Glide downloads or reuses a cached copy of the URL as a local File; the view then decodes
    // from that file's URI.
    val request = com.bumptech.glide.Glide.with(context).asFile().load(resUrl)
    request.into(object : com.bumptech.glide.request.target.CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: com.bumptech.glide.request.transition.Transition<in File>?) {
            val file = resource
            val imageWidth = BitmapFactory.decodeFile(file.absolutePath).width // 宽
            val imageHeight = BitmapFactory.decodeFile(file.absolutePath).height // 高
            val wm = ContextCompat.getSystemService(context, WindowManager::class.java)
            val point = Point()
            // With one argument this resolves to the Kotlin standard library checkNotNull
            // (IllegalStateException), not the two-argument helper below, and it lets wm be used
            // as non-null.
            checkNotNull(wm)
            wm.defaultDisplay.getSize(point)
            // Screen height in pixels; the image counts as long only if it is at least this tall
            // and its integer height/width ratio reaches 3, e.g. 3000x1000 gives 3 and qualifies,
            // 2900x1000 gives 2 and does not.
            val phoneHeight = point.y
            // 图片高于屏幕且高宽比不小于3时按长图显示
            if (imageHeight >= phoneHeight && imageHeight / imageWidth >= 3) {
                imageView.setMinimumScaleType(2)
                // Long images open from a preset state (scale 0.5 at point 0,0) instead of the
                // view's default placement.
                imageView.setImage(
                    ImageSource.uri(Uri.fromFile(file)),
                    null,
                    ImageViewState(0.5f, PointF(0.0f, 0.0f), 0)
                )
            } else {
                imageView.setMinimumScaleType(3)
                imageView.setImage(ImageSource.uri(Uri.fromFile(file)))
                imageView.setDoubleTapZoomStyle(3)
            }
        }

        // Nothing to release: the target keeps only the downloaded File, which the view reads by
        // URI.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * 获取当前网络类型名称
 *
 * @param context 上下文
 * @return String 格式的网络名称。
 */
fun getNetworkTypeName(context: Context): String {
    // NONE stays in effect when the ConnectivityManager is missing; an exception during detection
    // falls back to MOBILE, which maps to "mobile".
    var kind = NetworkStatus.NetworkKind.NONE
    try {
        val cmgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (null != cmgr) {
            val info = cmgr.activeNetworkInfo
            // No active network or an unavailable one gives NONE, which the second block turns
            // into an empty string.
            if (null != info && info.isAvailable) {
                val type = info.type
                if (ConnectivityManager.TYPE_WIFI == type) {
                    kind = NetworkStatus.NetworkKind.WIFI
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    val tm =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val networkType = tm.networkType
                    // Only LTE gives "4g" and the listed UMTS/HSPA/EVDO family gives "3g"; every
                    // other mobile subtype, including 5G, becomes plain "mobile".
                    when (networkType) {
                        TelephonyManager.NETWORK_TYPE_LTE -> kind =
                            NetworkStatus.NetworkKind.MOBILE_4G

                        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP
                        -> kind =
                            NetworkStatus.NetworkKind.MOBILE_3G

                        else -> kind = NetworkStatus.NetworkKind.MOBILE
                    }
                } else {
                    kind = NetworkStatus.NetworkKind.MOBILE
                }
            } else {
                kind = NetworkStatus.NetworkKind.NONE
            }
        }
    } catch (e: Throwable) {
        kind = NetworkStatus.NetworkKind.MOBILE
    }
    try {
        when (kind) {
            // MOBILE has an empty branch on purpose: it falls out of the when to the "mobile"
            // return below.
            NetworkStatus.NetworkKind.NONE -> return ""
            NetworkStatus.NetworkKind.WIFI -> {
                return "wifi"
            }

            NetworkStatus.NetworkKind.MOBILE -> {
            }

            NetworkStatus.NetworkKind.MOBILE_2G -> {
                return "2g"
            }

            NetworkStatus.NetworkKind.MOBILE_3G -> {
                return "3g"
            }

            NetworkStatus.NetworkKind.MOBILE_4G -> {
                return "4g"
            }
        }
        return "mobile"
    } catch (e: Exception) {
    }
    return ""
}


/**
 * Creates dir when missing, then overwrites dumpFile inside it with url, body, an empty dump_file
 * and encrypt, the shape parseConfigFile reads back.
 */
fun writeJsonRecord(
    dir: File,
    dumpFile: String, url: String, body: JSONObject?, encrypt: Boolean
): String {
    if (!dir.exists()) {
        dir.mkdirs()
    }
    val file = File(dir, dumpFile)
    val json = JSONObject()
    try {
        json.put("url", url)
        json.put("body", body)
        json.put("dump_file", "")
        json.put("encrypt", encrypt)
        // The JSON text is never empty, so writeFile's empty-content skip does not apply; JSON or
        // IO errors are only printed and the path is still returned.
        writeFile(file, json.toString(), false)
    } catch (ignored: JSONException) {
        ignored.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return file.absolutePath
}
/**
 * Data-binding adapter: loads the URL as a bitmap, circle-crops it and draws a white border of
 * width 2 through CircleBorderTransformation. resUrl is non-null here, unlike loadImage.
 */
@BindingAdapter("circleBorderUrl")
fun loadCircleBorderImage(view: ImageView, resUrl: String) {
    val glide = view.context.glideRequests().asBitmap()
        .load(resUrl)
        .apply(
            com.bumptech.glide.request.RequestOptions().transform(
                com.bumptech.glide.load.resource.bitmap.CircleCrop()
            )
        )
        .transform(
            CircleBorderTransformation(
                view.context,
                2,
                Color.parseColor("#ffffff")
            )
        )
    glide.into(view)
}
//在文件顶部或类外定义顶层扩展函数
@NonNull
fun Throwable.getStackTraceString(): String {
    val result: String
    val stringWriter = StringWriter()
    val writer = PrintWriter(stringWriter)
    // Walks at most 21 links of the cause chain looking for a StackOverflowError; the cap also
    // ends the loop when causes form a cycle.
    result = try {
        var stackOverflow = false
        var throwable: Throwable? = this
        var numberCirculars = 0
        while (throwable != null && !stackOverflow && numberCirculars <= 20) {
            if (throwable is StackOverflowError) {
                stackOverflow = true
            } else {
                throwable = throwable.cause
                numberCirculars++
            }
        }
        if (stackOverflow) {
            // For a stack overflow the capped printer is used, since the platform printer would
            // write every repeated frame.
            printFullStackTrace(this, writer)
        } else {
            (this as java.lang.Throwable).printStackTrace(writer)
        }
        stringWriter.toString()
    } catch (ignored: Exception) {
        ""
    } finally {
        writer.close()
    }
    return result
}
/**
 * Adapter for setCircleUrl; null or empty URLs leave the ImageView untouched, so an earlier image
 * stays visible.
 */
@BindingAdapter("setCircleUrl")
fun loadCircleImage(image: ImageView, url: String?) {
    url?.let {
        if (it.isEmpty()) return
        val request = image.context
            .glideRequests()
            .asDrawable()
            .load(it)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())

        request.into(image)
    }
}
/**
 * 解压缩ZIP文件到指定目录。
 *
 * 名称中包含“../”的条目会被跳过。
 *
 * @param srcZipUri 要解压缩的ZIP归档文件。
 * @param destDirUri 目标目录，ZIP存档的内容解压缩到这里。
 * @return 从存档中解压出的文件；任一路径为空时返回 null。
 * @throws IOException 如果IO错误发生。
 */
@Throws(IOException::class)
fun unzip(srcZipUri: String?, destDirUri: String?): List<File>? {
    // Blank means null, empty or whitespace only (see isBlank); either blank path returns null
    // before the archive is opened.
    val srcZipFile = if (isBlank(srcZipUri)) null else File(srcZipUri)
    val destDirFile = if (isBlank(destDirUri)) null else File(destDirUri)
    if (srcZipFile == null || destDirFile == null) {
        return null
    }
    val ret: MutableList<File> = ArrayList()
    // Opening the archive can throw IOException, which reaches the caller; the ZipFile is closed
    // in finally once entries are processed.
    val zipFile = ZipFile(srcZipFile)
    val nameFilter: String? = null
    try {
        // 打开zip文件并写入
        val entries = zipFile.entries()
        if (isBlank(nameFilter)) {
            // 不按名称过滤的情况
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                if (entryName.contains("../")) {
                    // 为了防止zip文件的路径是一个跨目录的路径，这里增加了过滤
                    LogUtils.w("ZipUtils", "entryName: $entryName is dangerous!")
                    continue
                }
                // Extraction stops at the first entry that fails, but ret still contains that
                // entry's file and every earlier one, directories included.
                val ok = extractZipEntry(destDirFile, ret, zipFile, entry, entryName)
                if (!ok) {
                    break
                }
            }
        } else {
            // 需要按名称过滤的情况
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                if (entryName.contains("../")) {
                    // 为了防止zip文件的路径是一个跨目录的路径，这里增加了过滤
                    LogUtils.w("ZipUtils", "entryName: $entryName is dangerous!")
                    continue
                }
                // With a filter, only entries whose name contains it are extracted; non-matching
                // entries are skipped without stopping the loop.
                if (entryName.contains(nameFilter!!) && !extractZipEntry(
                        destDirFile, ret, zipFile,
                        entry, entryName
                    )
                ) {
                    break
                }
            }
        }
    } finally {
        zipFile.close()
    }
    return ret
}
/**
 * 获取所有线程栈信息
 */
@Nullable
fun getThreadStacksJson(crashedThreadName: String?): JSONObject? {
    // Any error while collecting produces null rather than a partial object.
    return try {
        val map = Thread.getAllStackTraces()
        val threadInfos = JSONObject()
        if (map == null) {
            return null
        }
        // thread_all_count counts every live thread, before the ignore and crashed-thread filters
        // below remove entries.
        threadInfos.put("thread_all_count", map.size)
        val threadStacks = JSONArray()
        val iterator: Iterator<*> = map.entries.iterator()
        while (iterator.hasNext()) {
            val threadAndStack = iterator.next() as Map.Entry<*, *>
            var valid = true
            val threadInfo = JSONObject()
            val thread = threadAndStack.key
            if (thread is Thread) {
                val name: String = thread.name
                val names = IgnoredThreadNames.names
                // A thread is dropped when its name equals or starts with any name in
                // IgnoredThreadNames.
                if (names.contains(name) || names.any {
                        !TextUtils.isEmpty(name) && name.startsWith(
                            it
                        )
                    }) {
                    valid = false
                } else if (crashedThreadName != null) {
                    // The crashed thread is matched loosely: equal, prefix or suffix, so "main"
                    // also drops "main-2" and "io-main".
                    if (crashedThreadName.equals(name) || name.startsWith(crashedThreadName) || name.endsWith(
                            crashedThreadName
                        )
                    ) {
                        valid = false
                    }
                }
                // Label format is name plus id in parentheses, e.g. "main(1)".
                threadInfo.put("thread_name", thread.name + "(" + thread.id.toLong() + ")")
            }
            val stackTrace = threadAndStack.value
            if (stackTrace is Array<*>) {
                val threadStack = JSONArray()
                val frames = stackTrace
                val frameCount = stackTrace.size
                for (index in 0 until frameCount) {
                    val stackElement = frames[index]
                    if (stackElement is StackTraceElement) {
                        // Each frame becomes "Class.method(line)"; the file name is left out and
                        // native frames show a negative line number.
                        val frameText =
                            stackElement.className + "." + stackElement.methodName + "(" + stackElement.lineNumber + ")"
                        threadStack.put(frameText)
                    }
                }
                threadInfo.put("thread_stack", threadStack)
                // Threads with no frames are left out even if they passed the name filters.
                if (threadStack.length() <= 0) {
                    valid = false
                }
            }
            if (valid) {
                threadStacks.put(threadInfo)
            }
        }
        threadInfos.put("thread_stacks", threadStacks)
        threadInfos
    } catch (e: Throwable) {
        null
    }
}

/**
 * Adapter for setImageUrl: center-crops the image into the view; null or empty URLs do nothing.
 */
@BindingAdapter(value = ["setImageUrl"])
fun loadImage(image: ImageView, url: String?) {
    url?.let {
        if (it.isEmpty()) return
        val request = image.context
            .glideRequests()
            .asDrawable()
            .load(it)
            .centerCrop()

        request.into(image)
    }
}

/**
 * Appends one line "<epoch millis> <thread> <error or null>" to crash_history under the files
 * directory; IO errors are printed, not thrown.
 */
fun saveCrashLog(context: Context, thread: String, error: String?) {
    try {
        val errorMsg = StringBuilder()
        errorMsg.append(System.currentTimeMillis())
        errorMsg.append(" ")
        errorMsg.append(thread)
        errorMsg.append(" ")
        errorMsg.append(error ?: "null")
        errorMsg.append("\n")
        val file = File(context.getFilesDirPath(), "crash_history")
        writeFile(file, errorMsg.toString(), true)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
/**
 * 将 content 写入 file 文件
 *
 * @param file
 * @param content
 * @param append
 */
@Throws(IOException::class)
fun writeFile(file: File, content: String, append: Boolean) {
    // Empty content returns before any directory or file is created, so an empty write never
    // truncates an existing file.
    if (TextUtils.isEmpty(content)) {
        return
    }
    // Creates missing parent directories; the file itself is created or truncated by
    // FileOutputStream unless append is true.
    file.parentFile.mkdirs()

    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(file, append)
        // Kotlin's toByteArray encodes as UTF-8.
        outputStream.write(content.toByteArray())
        outputStream.flush()
    } finally {
        try {
            outputStream?.close()
        } catch (ignored: Throwable) {
        }
    }
}
/**
 * Position 0 gets the first logistics icon or dark text; any other position gets the second icon
 * or grey text. Other view types are ignored.
 */
@BindingAdapter("setPosition")
fun setLogisticsIcon(view: View, position: Int) {
    if (view is ImageView) {
        val imgId = if (position == 0) R.mipmap.ic_logistics_1 else R.mipmap.ic_logistics_2
        view.setImageResource(imgId)
    } else if (view is TextView) {
        val colorId = Color.parseColor(if (position == 0) "#222222" else "#B2B2B2")
        view.setTextColor(colorId)
    }
}
/**
 * requireAll = false lets either attribute be bound alone; a missing roundRadio arrives as 0f,
 * which gives square corners.
 */
@BindingAdapter(value = ["roundUrl", "roundRadio"], requireAll = false)
fun loadRoundImage(image: ImageView, url: String?, roundRadio: Float) {
    url?.let {
        if (it.isEmpty()) return
        // The radius is given in dp and converted to pixels, then truncated to Int for
        // RoundedCorners; center-crop runs first so the corners sit on the cropped image.
        val radio = DensityUtils.dp2px(roundRadio)
        val requestOptions = com.bumptech.glide.request.RequestOptions()
            .transform(
                com.bumptech.glide.load.MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(radio.toInt())
                )
            )

        val request = image.context
            .glideRequests()
            .asDrawable()
            .load(it)
            .apply(requestOptions)

        request.into(image)
    }
}
/**
 * Throws IllegalArgumentException, not NullPointerException, when reference is null.
 */
fun checkNotNull(reference: Any?, errorMessage: String) {
    if (reference == null) {
        throw IllegalArgumentException(errorMessage)
    }
}
/**
 * Settings are applied on every binding; a null content leaves the current page loaded.
 */
@BindingAdapter(value = ["setWebView"])
fun loadHtmlIntoWebView(web: X5WebView, content: String?) {
    // 设置WebViewClient
    web.setWebViewClient(WebViewClient())

    // 配置WebView设置
    val webSettings = web.settings
    webSettings.domStorageEnabled = true // 启用DOM存储
    webSettings.javaScriptEnabled = true // 启用JavaScript
    webSettings.defaultTextEncodingName = "UTF-8" // 设置默认编码
    webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 设置缓存模式

    // 加载HTML数据
    content?.let {
        val mimeType = "text/html"
        val encoding = "UTF-8"
        // Template that fits the page to the device width, turns off user zoom, sets 12px text and
        // stretches images to full width; the bound HTML goes into its body.
        val ft =
            "<html lang=\"zh-CN\"><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:1px;} body{word-wrap:break-word;font-size:12px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:12px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style></head><body>"
        var htmlData = ft + it + "</body></html>"
        // A null base URL means relative links and images in content only resolve if they are
        // absolute.
        web.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null)
    }
}
/**
 * Prints one suppressed or cause throwable in the JVM's layout, dropping frames shared with the
 * enclosing trace. printedThrowable is identity-based, so a throwable reached twice prints a
 * circular-reference marker instead of recursing forever.
 */
fun printStackTraceRecursive(
    throwable: Throwable,
    printer: PrintWriterWrapper,
    causedTrace: Array<StackTraceElement>,
    line: String,
    padding: String,
    printedThrowable: MutableSet<Throwable>
) {
    if (printedThrowable.contains(throwable)) {
        printer.writer.println("\t[CIRCULAR REFERENCE:$throwable]")
    } else {
        printedThrowable.add(throwable)
        val stackTrace = throwable.stackTrace
        val length = stackTrace.size
        val causedTraceLength = causedTrace.size
        // Only the first 256 frames of each trace take part in the comparison and printing; the
        // rest are reported as a skipped count.
        var skipLines = 256
        if (length < skipLines) {
            skipLines = length
        }
        var causedCommon = 256
        if (causedTraceLength < causedCommon) {
            causedCommon = causedTraceLength
        }
        var m = skipLines - 1
        var cn = causedCommon - 1
        // Compares from the end of both traces. E.g. 10 own frames and 8 enclosing ones whose last
        // 5 match: m ends at 4, frames 0..4 print and "... 5 more" follows.
        while (m >= 0 && cn >= 0) {
            if (stackTrace[m] != causedTrace[cn]) {
                break
            }
            m--
            cn--
        }
        val framesInCommon = skipLines - 1 - m
        printer.writer.println(padding + line + throwable)
        for (i in 0..m) {
            printer.writer.println(padding + "\t" + "at " + stackTrace[i])
        }
        if (skipLines < stackTrace.size) {
            printer.writer.println("\t... skip " + (stackTrace.size - skipLines) + " lines")
        }
        if (framesInCommon != 0) {
            printer.writer.println(padding + "\t" + "... " + framesInCommon + " more")
        }

        // Suppressed
        for (se in throwable.suppressed) {
            printStackTraceRecursive(
                se,
                printer,
                stackTrace,
                "Suppressed: ",
                padding + "\t",
                printedThrowable
            )
        }

        // Cause
        val cause = throwable.cause
        if (cause != null) {
            printStackTraceRecursive(cause, printer, stackTrace, "Caused by: ", padding, printedThrowable)
        }
    }
}

/**
 * Trailing zeros are removed only when a dot appears after the first character: "1.500" gives
 * "1.5", "2.000" gives "2", "100" stays "100" and ".50" is unchanged.
 */
fun trimTrailingZeros(v: String): String {
    var number = v
    if (number.indexOf(".") > 0) {
        number = Pattern.compile("0+?$").matcher(number).replaceAll("")
        number = Pattern.compile("[.]$").matcher(number).replaceAll("")
    }
    return number
}
/**
 * Used for stack overflows: prints the throwable and its frames, then suppressed and cause chains,
 * holding the writer's lock so lines from other threads do not interleave.
 */
fun printFullStackTrace(throwable: Throwable?, writer: PrintWriter) {
    if (throwable == null) {
        return
    }
    val printer = PrintWriterWrapper(writer)
    val printedThrowable = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
    // The top throwable is marked first, so a cause pointing back to it prints as a circular
    // reference.
    printedThrowable.add(throwable)
    synchronized(writer) {
        writer.println(throwable)
        val trace = throwable.stackTrace
        var i = 0
        for (traceElement in trace) {
            // The check runs before printing, so up to 257 frames are written before the skip
            // line.
            if (i > 256) {
                printer.writer.println("\t... skip " + (trace.size - i) + " lines")
                break
            }
            printer.writer.println("\tat $traceElement")
            i++
        }
        for (se in throwable.suppressed) {
            printStackTraceRecursive(se, printer, trace, "Suppressed: ", "\t", printedThrowable)
        }
        val ourCause = throwable.cause
        if (ourCause != null) {
            printStackTraceRecursive(ourCause, printer, trace, "Caused by: ", "", printedThrowable)
        }
    }
}

/**
 * Throws IllegalArgumentException with errorMessage when expression is false.
 */
fun checkArgument(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * Returns false below Android 10, without READ_PHONE_STATE, or when any reflective step fails;
 * errors are logged, not thrown.
 */
fun isNrConnected(context: Context, manager: TelephonyManager): Boolean {
    // android 10以下不支持
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return false
    }
    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    try {
        // getDefaultDataSubscriptionId returns -1 when no default data subscription exists, which
        // selects the manager's own ServiceState below.
        val subId: Int =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) -1 else SubscriptionManager.getDefaultDataSubscriptionId()
        val info: ServiceState?
        // 无法获取默认数据卡订阅ID时使用默认的 ServiceState
        if (subId == -1) {
            info = manager.serviceState
        } else {
            // 通过反射按订阅ID获取 ServiceState
            val declaredMethod = TelephonyManager::class.java.getDeclaredMethod(
                "getServiceStateForSubscriber", Int::class.javaPrimitiveType
            )
            declaredMethod.isAccessible = true
            info = declaredMethod.invoke(manager, subId) as ServiceState?
        }

        // 通过反射获取 NR 状态，值为 3 或 2 时视为 5G
        try {
            // A null ServiceState throws here and is caught by this inner handler, giving false.
            val getNrStateMethod = info!!.javaClass.getMethod("getNrState")
            if (getNrStateMethod != null) {
                getNrStateMethod.isAccessible = true
                val nrState = getNrStateMethod.invoke(info) as Int
                return nrState == 3 || nrState == 2
            }
        } catch (ex: Exception) {
            LogUtils.e("NetworkUtils", ex.toString())
        }
    } catch (ex: Exception) {
        LogUtils.e("NetworkUtils", ex.toString())
    }
    return false
}

@Throws(IOException::class)
fun extractZipEntry(
    destDir: File, ret: MutableList<File>,
    zipFile: ZipFile, entry: ZipEntry, entryName: String
): Boolean {
    // Adds destFile to ret before any check, so the result lists entries that failed too.
    val destFile = File(destDir, entryName)
    ret.add(destFile)
    if (entry.isDirectory) {
        return ensureDirectory(destFile)
    }
    // An existing path is reused only if it is a regular file, which is then overwritten; an
    // existing directory of that name makes the entry fail.
    val ok = if (destFile.exists()) {
        destFile.isFile
    } else {
        if (!ensureDirectory(destFile.parentFile)) {
            false
        } else try {
            destFile.createNewFile()
        } catch (ex: Throwable) {
            false
        }
    }
    if (!ok) {
        return false
    }
    var output: OutputStream? = null
    var input: InputStream? = null
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(destFile)
        input = BufferedInputStream(zipFile.getInputStream(entry))
        output = BufferedOutputStream(fos)
        // Copies in 8 KiB blocks; returning true only after the full copy tells unzip to continue.
        val buf = ByteArray(8 * 1024)
        var readLen: Int
        while (-1 != input.read(buf).also { readLen = it }) {
            output.write(buf, 0, readLen)
        }
        return true
    } finally {
        input?.close()
        output?.close()
        fos?.close()
    }
}


/**
 * A null context returns false; otherwise compares the package name with the current process name,
 * which is equal only in the main process (a ":push" style process name differs).
 */
fun isMainProcess(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val packageName = context.applicationContext.packageName
    if (TextUtils.isEmpty(currentProcessName)) {
        // Three sources are tried in order until one gives a non-empty name:
        // Application.getProcessName on Android 9+, ActivityThread.currentProcessName through
        // reflection, then the running-process entry whose pid matches.
        if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
            currentProcessName = Application.getProcessName()
        }
        if (TextUtils.isEmpty(currentProcessName)) {
            currentProcessName = runCatching {
                val activityThreadClass = Class.forName(
                    "android.app.ActivityThread", false,
                    Application::class.java.classLoader
                )
                val methodCurProcessName =
                    activityThreadClass.getDeclaredMethod("currentProcessName")
                methodCurProcessName.isAccessible = true
                val o = methodCurProcessName.invoke(null)
                if (o is String) o else null
            }.getOrElse { it.printStackTrace() ; null }
            if (TextUtils.isEmpty(currentProcessName)) {
                val pid = android.os.Process.myPid()
                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                currentProcessName =
                    if (am == null) null else am.runningAppProcesses
                        ?.firstOrNull { pid == it.pid }?.processName
            }
        }
    }
    return packageName == currentProcessName
}

/**
 * A plain file sitting at dirPath is deleted so the directory can be created; the returned File is
 * not created.
 */
fun getOrCreateFile(dirPath: String, fileName: String): File {
    val file = File(dirPath)
    if (file.isFile) file.delete()
    if (!file.exists()) file.mkdirs()
    return File(file, fileName)
}

/**
 * Null, "" and "  \t" are all blank; any non-whitespace character makes it false.
 */
fun isBlank(str: String?): Boolean {
    if (str == null) {
        return true
    }
    for (i in 0 until str.length) {
        if (!Character.isWhitespace(str[i])) {
            return false
        }
    }
    return true
}

// 返回值：0 无网络，1 其他，2 2G，3 3G，4 WiFi，5 4G，6 5G
fun getNetworkType2(context: Context): Int {
    // Any exception during detection reports code 1 (other) rather than failing.
    try {
        val ni: NetworkInfo?
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        ni = cm.activeNetworkInfo
        if (ni == null || !ni.isAvailable) {
            return 0
        }
        when (ni.type) {
            ConnectivityManager.TYPE_WIFI -> return 4
            ConnectivityManager.TYPE_MOBILE -> {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkType = tm.networkType
                when (networkType) {
                    TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_GSM -> return 2
                    TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> return 3
                    // Type 19 is grouped with LTE and IWLAN; these report 6 only when
                    // isNrConnected confirms NR, otherwise 5.
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> {
                        return if (isNrConnected(context, tm)) {
                            6
                        } else {
                            5
                        }
                    }

                    TelephonyManager.NETWORK_TYPE_NR -> return 6
                    else -> {
                        // Unknown subtypes are matched by name; TD-SCDMA, WCDMA and CDMA2000 count
                        // as 3G, everything else falls through to 1.
                        val subtypeName = ni.subtypeName
                        if (!TextUtils.isEmpty(subtypeName)) {
                            if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                || subtypeName.equals("WCDMA", ignoreCase = true)
                                || subtypeName.equals("CDMA2000", ignoreCase = true)
                            ) {
                                return 3
                            }
                        }
                    }
                }
            }

            else -> return 1
        }
    } catch (e: Throwable) {
        return 1
    }
    return 1
}

/**
 * Sums file lengths recursively; a path that is not a directory or cannot be listed counts as 0.
 */
fun getDirSize(dir: File): Long {
    val files = dir.listFiles() ?: return 0

    var dirSize: Long = 0
    for (file in files) {
        dirSize += if (file.isDirectory) {
            getDirSize(file) // 递归调用继续统计
        } else {
            file.length()
        }
    }
    return dirSize
}

@SuppressLint("SdCardPath")
@NonNull
fun Context.getFilesDirPath(): String {
    // Falls back to getDir, then to "/sdcard/" when no directory is available or an exception
    // occurs, so callers always get a path.
    return try {
        val filesDir: File? = this.filesDir
            ?: getDir("/data/data/${this.packageName}/files/", Context.MODE_PRIVATE)

        filesDir?.path ?: "/sdcard/"
    } catch (e: Exception) {
        e.printStackTrace()
        "/sdcard/"
    }
}
/**
 * 调整过颜色透明度的颜色值
 * @param color    原颜色值
 * @param alphaPercent 透明度百分比，范围在[0.0, 1.0]
 * @return ARGB格式的颜色值
 */
fun adjustAlpha(color: Int, alphaPercent: Float): Int {
    // Scales the existing alpha, keeping RGB: opaque color with 0.5 gives 255 * 0.5 = 127.5,
    // truncated to 127.
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val alpha = (Color.alpha(color) * alphaPercent).toInt()
    return Color.argb(alpha, red, green, blue)
}

/**
 * 判断指定的rom名称是否与当前使用的rom名称一致。
 */
fun isRomType(type: String): Boolean {
    // After the first call the cached romName answers every check; comparison is case-sensitive
    // against labels such as "MIUI" or the upper-cased manufacturer.
    if (romName != null) {
        return romName == type
    }
    var name: String
    when {
        // Properties are read in this order and the first non-empty one wins; romPropertyValue is
        // overwritten on each try, so it ends holding the matching value.
        !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name").also {
            romPropertyValue = it
        }) -> {
            // 小米的rom
            name = "MIUI"
        }

        !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui").also {
            romPropertyValue = it
        }) -> {
            // 华为的rom
            name = "EMUI"
        }

        !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom").also {
            romPropertyValue = it
        }) -> {
            // oppo的rom
            name = "OPPO"
        }

        !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version").also {
            romPropertyValue = it
        }) -> {
            // vivo的rom
            name = "VIVO"
        }

        !TextUtils.isEmpty(getSystemProperty("ro.smartisan.version").also {
            romPropertyValue = it
        }) -> {
            // Smartisan的rom
            name = "SMARTISAN"
        }

        else -> {
            // 暂时先用这种方式判断是否是 flyme 系统
            romPropertyValue = Build.DISPLAY
            name = if (Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")) {
                "FLYME"
            } else {
                romPropertyValue = "unknown"
                // Unknown ROMs are labelled by the upper-cased manufacturer, so isRomType compares
                // against that name.
                Build.MANUFACTURER.uppercase(Locale.getDefault())
            }
        }
    }
    romName = name
    return romName == type
}

/**
 * 复制到粘贴板
 */
fun copyToClipboard(text: String?, context: Context) {
    // Places text as plain text with the fixed label "Label", replacing the current clip.
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * True only for code 4 from getNetworkType2.
 */
fun isWifi(context: Context): Boolean {
    return getNetworkType2(context) == 4
}

/**
 * True only for code 5, an LTE-class connection where NR was not detected.
 */
fun isNrUnavailable(context: Context): Boolean {
    return getNetworkType2(context) == 5
}

/**
 * True for code 6, reported for NR types or LTE with NR confirmed by isNrConnected.
 */
fun is5G(context: Context): Boolean {
    return getNetworkType2(context) == 6
}

/**
 * Uses the default locale's number format, which by default keeps up to three fraction digits,
 * e.g. 1234.5678 gives "1,234.568" in an English locale.
 */
fun formatNumber(number: Double): String {
    return NumberFormat.getInstance().format(number)
}

/**
 * Groups every three digits: 1234567 gives "1,234,567"; the separator follows the default locale.
 */
fun formatThousands( number: Int): String {
    val pattern = "#,###"
    return DecimalFormat(pattern).format(number)
}

/**
 * Codes 0 (no network) and 1 (other) both give "mobile"; only getNetworkTypeName returns an empty
 * string for no network.
 */
fun getNetworkTypeLabel(context: Context): String {
    return when (getNetworkType2(context)) {
        4 -> "wifi"
        2 -> "2g"
        3 -> "3g"
        5 -> "4g"
        6 -> "5g"
        else -> "mobile"
    }
}

/**
 * Linear per-channel blend: ratio 0 gives color1, 1 gives color2; blending opaque black to white
 * at 0.5 gives channel 0 + 0.5 * 255 = 127.
 */
fun blendColor(ratio: Float, color1: Int, color2: Int): Int {
    val a1 = Color.alpha(color1)
    val r1 = Color.red(color1)
    val g1 = Color.green(color1)
    val b1 = Color.blue(color1)
    val a2 = Color.alpha(color2)
    val r2 = Color.red(color2)
    val g2 = Color.green(color2)
    val b2 = Color.blue(color2)
    return Color.argb(
        (a1 + ratio * (a2 - a1)).toInt(),
        (r1 + ratio * (r2 - r1)).toInt(),
        (g1 + ratio * (g2 - g1)).toInt(),
        (b1 + ratio * (b2 - b1)).toInt()
    )
}

/**
 * Passing this as parent lets the root's layout_* attributes produce matching LayoutParams.
 */
fun ViewGroup.getItemView(@LayoutRes layoutRes: Int): View {
    //3. 实例化 View ，attachToRoot:false表示仅实例化View，但不将View加到ViewGroup中，若不指定，则系统会给它加到ViewGroup中
    return LayoutInflater.from(context).inflate(layoutRes, this, false)

}

/**
 * Reads the "token" key from the default SPUtils store; isLoggedIn treats an empty value as logged
 * out.
 */
fun getToken(): String {
    return com.blankj.utilcode.util.SPUtils.getInstance().getString("token")
}
/**
 * 执行getprop命令获取系统属性
 */
fun getSystemProperty(prop: String): String? {
    // Runs the getprop shell command and returns only the first output line; only IOException is
    // caught and mapped to null.
    var reader: BufferedReader? = null
    try {
        val process = Runtime.getRuntime().exec("getprop $prop")
        reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        return reader.readLine()
    } catch (ex: IOException) {
        return null
    } finally {
        try {
            reader?.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
}

/**
 * Returns null for a null context or resource id 0; the buffer is sized by available() and filled
 * by a single read.
 */
fun readRawResource(context: Context?, resId: Int): ByteArray? {
    if (context == null || resId == 0) {
        return null
    }
    var inputStream: InputStream? = null
    try {
        inputStream = context.resources.openRawResource(resId)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        return buffer
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            inputStream?.close()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
    return null
}
/**
 * Reads the "userid" key from the default SPUtils store.
 */
@JvmName("getUserId")
fun getUserId(): String {
    return com.blankj.utilcode.util.SPUtils.getInstance().getString("userid")
}


/**
 * Reads the "isAppHidden" flag from the default SPUtils store.
 */
fun isAppHidden(): Boolean {
    return com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("isAppHidden")
}
fun isLoggedIn(): Boolean {
    return !TextUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance().getString("token"))
}

/**
 * Checks only length 11 and a leading "1", so "13812345678" passes; other characters are not
 * checked.
 */
fun isPhoneNumber(str: String?): Boolean {
    return str != null && str.length == 11 && str.startsWith("1")
}
/**
 * Returns free bytes usable by the app on the file system holding path, 0 for an empty path or any
 * error; the result is logged in every case.
 */
fun getAvailableSize(path: String?): Long {
    var available: Long = 0
    try {
        if (!TextUtils.isEmpty(path)) {
            val statFs = StatFs(path)
            val blockSize = statFs.blockSize.toLong()
            // availableBlocks times a Long block size is computed in Long, e.g. 1000000 blocks of
            // 4096 bytes gives 4096000000.
            available = statFs.availableBlocks * blockSize
        }
    } catch (ignored: Throwable) {
    } finally {
        LogUtils.d(
            "MemorySize",
            "getAvailableSize=$available, $path"
        )
    }
    return available
}
/**
 * 保存两位小数
 */
fun formatTwoDecimals(number: Double): String {
    // Rounds half-up with the default locale's decimal mark: 3.14159 gives "3.14", 2.0 gives
    // "2.00".
    return "%.2f".format(number)
}


/**
 * 获取崩溃日志的保存目录。
 */
@NonNull
fun getCrashLogDir(context: Context): File {
    // Only builds the path; the directory is not created here.
    return File(context.getFilesDirPath(), "CrashLogJava")
}
fun formatDate(isoString: String): String {
    // Despite the parameter name, input must match "yyyy-MM-dd HH:mm:ss"; text with a "T"
    // separator throws ParseException and the function returns "".
    val isoFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val calendar = Calendar.getInstance()

    try {
        calendar.time = isoFormat.parse(isoString)!!
        val outputFormat = SimpleDateFormat("yyyy.MM.dd")
        return outputFormat.format(calendar.time)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
}

/**
 * Same directory handling as getOrCreateFile, but the returned name gets a ".temp" suffix and the
 * file is not created.
 */
fun createTempFile(dirPath: String, fileName: String): File {
    val file = File(dirPath)
    if (file.isFile) file.delete()
    if (!file.exists()) file.mkdirs()
    return File(file, "$fileName.temp")
}
/**
 * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    if (density <= 0) {
        // Device metrics are not initialized
        return (dp / 1 + 0.5f).toInt()
    }
    val pxValue = dp * density
    return (pxValue + 0.5f).toInt()
}

/**
 * Type 1 uses a drawable background, 2 a green color, and every other value grey.
 */
@BindingAdapter(value = ["setBiddingDetailTimeBg2"])
fun setBiddingTimeBackground(view: RelativeLayout, type: Int) {
    when (type) {
        1 -> view.setBackgroundResource(R.drawable.bg_detail_time_no_radio)
        2 -> view.setBackgroundColor(Color.parseColor("#0EC486"))
        else -> view.setBackgroundColor(Color.parseColor("#9A9A9A"))
    }
}
/**
 * Assigning flags replaces any paint flags already set instead of adding to them; a false value
 * leaves the paint unchanged.
 */
@BindingAdapter("setDeleteLine")
fun setStrikeThrough(tv: TextView, hasDiscounts: Boolean) {
    if (hasDiscounts) {
        tv.paint.apply { flags = Paint.STRIKE_THRU_TEXT_FLAG }
    }
}

/**
 * Red text when there are discounts, grey otherwise.
 */
@BindingAdapter("setOfferTextColor")
fun applyOfferTextColor(tv: TextView, hasDiscounts: Boolean) {
    val colorId = Color.parseColor(if (hasDiscounts) "#FFE3171B" else "#FF555555")
    tv.setTextColor(colorId)
}
@Throws(IOException::class)
fun writeChunk(file: RandomAccessFile, bytes: ByteArray, position: Int, length: Int, hash: String) {
    try {
        // position is an Int, so offsets stop at Int.MAX_VALUE. Errors are logged here and then
        // rethrown.
        file.seek(position.toLong())
        file.write(bytes, 0, length) // 写入分片数据
        VideoLogger.log("VideoFilesUtils", "append:  pisition =", position, "  length =", length," completed length=", position + length, " ", " hash =", hash)
    } catch (e: Throwable) {
        e.printStackTrace()
        VideoLogger.log("VideoFilesUtils", "append:  pisition =", position, "  length =", length," "," hash =", hash, e.message)
        throw e
    }
}
/**
 * 跳转到登录页
 */
fun navigateToLogin() {
    // Opens the "/goodies/login" route through ARouter; ARouter must already be initialized.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/login").navigation()

}
@NonNull
fun Context.glideRequests(): GlideRequests {
    // The cast depends on Glide returning the app's GlideRequests type.
    return com.bumptech.glide.Glide.with(this) as GlideRequests
}
/**
 * True only for the MEDIA_MOUNTED state, not the read-only mounted state.
 */
fun isExternalStorageMounted(): Boolean {
    return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
/**
 * True if any network is connected or still connecting; a missing manager or any error gives
 * false.
 */
fun isNetworkConnected(context: Context): Boolean {
    var result = false
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        @Suppress("DEPRECATION")
        val allNetworks = cm.allNetworkInfo
        if (allNetworks != null) {
            for (ni in allNetworks) {
                if (ni.state == NetworkInfo.State.CONNECTED || ni.state == NetworkInfo.State.CONNECTING) {
                    result = true
                    break
                }
            }
        }
    } catch (ignored: Throwable) {
    }
    return result
}
/**
 * 获取或创建目录。
 *
 * @param dir 目录。
 * @return 如果创建了目录或者原来已经存在目录，就返回`true`； 不然，返回 `false`。
 */
fun ensureDirectory(dir: File?): Boolean {
    // An existing plain file at the path returns false; mkdirs also creates missing parents.
    return dir != null && (if (dir.exists()) dir.isDirectory else dir.mkdirs())
}

/**
 * 删除文件或目录。
 *
 * @param recursive 为 `true` 且 file 是目录时，递归删除其中的文件和子目录，再删除目录本身；
 * 否则只删除 file 本身。
 * @return 所有删除都成功时返回 `true`。
 */
fun deleteRecursive(file: File, recursive: Boolean): Boolean {
    // A missing path returns false when non-recursive and true when recursive, since it is neither
    // file nor directory.
    if (!recursive || file.isFile) {
        // 删除文件，或非递归地删除目录本身
        return deleteFileIfExists(file)
    } else if (file.isDirectory) {
        // 删除所有子项以及目录本身
        var result = true
        val childFiles = file.listFiles()
        var i = 0
        while (childFiles != null && i < childFiles.size) {
            if (childFiles[i].isFile) {
                // Non-short-circuit and keeps deleting the remaining children after a failure,
                // while the false result is kept.
                result = result and deleteFileIfExists(childFiles[i])
            } else {
                result = result and deleteRecursive(childFiles[i], true)
            }
            ++i
        }
        result = result and deleteFileIfExists(file)
        return result
    }
    return true
}

/**
 * 字符串是否为 http/https 链接
 * @param url
 * @return
 */
fun isHttpUrl(url: String?): Boolean {
    return url != null && (url.startsWith("http://") || url.startsWith("https://"))
}
/**
 * 如果文件存在并且成功删除，就返回`true`。
 *
 * @param file 要删除的文件或者目录。
 * @return 文件存在且删除成功时为 `true`，否则为 `false`。
 */
fun deleteFileIfExists(file: File): Boolean {
    // A non-empty directory cannot be deleted this way and gives false.
    return file.exists() && file.delete()
}

/**
 * Null or empty paths return false without touching the file system.
 */
fun deleteFileByPath(filePath: String?): Boolean {
    if (TextUtils.isEmpty(filePath)) {
        return false
    }
    val file = File(filePath!!)
    return file.exists() && file.delete()
}

/**
 * Remaps getNetworkType2 codes: other 1 becomes 0, WiFi 4 becomes 1, 4G 5 becomes 4, 5G stays 6,
 * and 0, 2, 3 pass through unchanged.
 */
fun getNetworkLevel(context: Context): Int {
    return when (val type = getNetworkType2(context)) {
        1 -> {
            0
        }

        4 -> {
            1
        }

        5 -> {
            4
        }

        6 -> {
            6
        }

        else -> type
    }
}
