/*
 * Runs the launch screen. It may first fetch a remote switch, then makes sure the user agreement
 * is accepted, initializes third-party SDKs and requests a splash ad whose outcome decides when
 * MainActivity opens. onCreate leads to checkUserAgreement, then to loadSplashAd. The ad's error,
 * timeout, skip and countdown-end paths all converge on jumpToMain. The SplashConfig singleton is
 * shared state: the load callback stores the ad and the screen sizes in it, the click-eye listener
 * reads them to shrink the ad into a corner, and its ready flag stops jumpToMain while that
 * animation controls the exit.
 */
package com.kt.goodies.view.splash

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ActivityLifecycleTracker
import app.core.RxUtils
import app.core.SplashConfig
import app.core.StatusBarUtils
import app.core.ViewFlyAnimatorListener
import app.network.ApiFactory
import app.splash.SplashClickEyeListener as ClickEyeAnimationCallback
import app.splash.SplashConfigHandler
import app.splash.SplashErrorHandler
import app.web.security.X5DownloadListener
import app.web.security.X5PreInitCallback
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.PopupInfo
import common.lifecycle.bindLifecycle
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kt.goodies.R
import com.kt.goodies.app.MyApplication
import com.kt.goodies.bean.BaseBean
import com.kt.goodies.bean.UpdateBean
import com.kt.goodies.dialog.UserAgreementDialog
import com.kt.goodies.view.main.MainActivity
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.mob.MobSDK
import io.reactivex.ObservableTransformer
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.util.Objects

@Route(path = "/goodies/splash")
class SplashActivity : AppCompatActivity() {
    var adNative: TTAdNative? = null
    /**
     * Set from the "is_express" extra. When true, loadSplashAd sizes the slot from the screen;
     * when false, it uses a fixed 1080x1920 image size.
     */
    var isExpress = false
    /**
     * Set from the "is_splash_click_eye" extra. It is passed to SplashClickEyeListener as its
     * support flag. Together with SplashConfig.ready, it makes jumpToMain return without
     * navigating.
     */
    var isSplashClickEye = false

    var clickEyeManager: SplashConfig? = null
    var clickEyeListener: SplashClickEyeListener? = null

    /**
     * When false, jumpToMain neither navigates nor finishes the activity.
     */
    var navigateEnabled = true

    /**
     * lazy keeps its first lookup, so this must first be read after setContentView, or a null
     * result would stick. The first read happens in the ad load callback.
     */
    private val splashIvLazy = lazy { findViewById<ImageView>(R.id.splash_iv) }

    private val splashContainerClLazy =
        lazy { findViewById<ConstraintLayout>(R.id.splash_container_cl) }

    /**
     * Opens the main screen once unless it already heads a running task, then finishes the splash.
     * Every ad outcome calls this.
     */
    fun jumpToMain(type: Int) {
        val splashConfig = SplashConfig.getInstance()
        val ready = splashConfig.ready
        // When click-eye is requested and the SDK reported support, the splash stays open so the
        // shrink animation can run. onSplashClickEyeAnimationFinish then finishes it.
        if (this.isSplashClickEye && ready) {
            return
        }
        if (this.navigateEnabled) {
            // 首页已在任务栈中时不再重复打开
            var runningMain = false
            val mainIntent = Intent(this, MainActivity::class.java)
            // Null when nothing resolves the intent; the task scan is then skipped and the route
            // is opened.
            val mainActivityName = mainIntent.resolveActivity(this.packageManager)
            if (mainActivityName != null) {
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Only the first 10 tasks returned are checked, matched by base activity. finish()
                // runs whether or not main was opened.
                val taskInfoList = am.getRunningTasks(10)
                for (taskInfo in taskInfoList) {
                    if (taskInfo.baseActivity == mainActivityName) {
                        runningMain = true
                        break
                    }
                }
            }
            if (!runningMain) {
                // The type reaches the main screen as the int extra "type", for example 0 from the
                // app-entry path.
                ARouter.getInstance().build("/goodies/main").withInt("type", type).navigation()
            }
            this.finish()
        }
    }

    /**
     * Reads the lazy declared near the end of the class, so the same rule applies: do not read it
     * before setContentView.
     */
    val splashContainer: FrameLayout?
        get() = splashContainerLazy.value

    /**
     * 加载广告
     * @param type 跳转首页时携带的类型
     */
    fun loadSplashAd(type: Int) {
        // Push, policy, analytics and X5 setup run on every call. Only the ad SDK is guarded by
        // application.initialized, so it is set up once per process.
        val application = MyApplication.instance
        // 极光调试模式
        JPushInterface.setDebugMode(true)
        // 初始化极光
        JPushInterface.init(application)
        MobSDK.submitPolicyGrantResult(true, null)
        // 广告
        if (!application.initialized) {
            TTAdSdk.init(
                application,
                TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .useTextureView(true) // 使用TextureView控件播放视频
                    .appName("缤纷好物")
                    .titleBarTheme(1)
                    .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                    .debug(true) // 打开调试日志
                    .directDownloadNetworkType(4, 3, 5)
                    .supportMultiProcess(false)
                    .asyncInit(true)
                    .build()
            )
            // Set right after init, so a later splash in the same process skips the ad SDK setup.
            application.initialized = true
        }
        // 友盟
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            application,
            "YOUR_UMENG_APP_KEY",
            "UMENG_CHANNEL",
            1,
            null
        )
        UMConfigure.setProcessEvent(true)
        // 腾讯x5
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(X5DownloadListener())
        val qBSdkPreInitCallBack = X5PreInitCallback()
        QbSdk.initX5Environment(application.applicationContext, qBSdkPreInitCallBack)

        SplashConfig.getInstance()
        // 创建开屏广告请求参数AdSlot
        var adSlot: AdSlot
        if (isExpress) {
            var mDensity = resources.displayMetrics.density
            if (mDensity <= 0) {
                mDensity = 1f
            }
            val mScreenWidthPx = resources.displayMetrics.widthPixels
            // The width is converted to dp, with 0.5 added before use. Example: 1080 px at density
            // 3 gives 360 + 0.5 = 360.5 dp. A non-positive density is treated as 1.
            val mScreenWidthDp = mScreenWidthPx / mDensity + 0.5f

            // 宽度取屏幕宽度（dp）
            val mExpressViewWidth = mScreenWidthDp

            try {
                // 隐藏导航栏的沉浸式全屏
                window.decorView.systemUiVisibility = 3842
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val wm = this.getSystemService(WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val outMetrics = DisplayMetrics()
            // getRealMetrics reports the full display, including system bar areas, so the height
            // starts from the physical screen.
            display.getRealMetrics(outMetrics)
            val heightPixels = outMetrics.heightPixels

            // Android P(Api 28) 及以上通过 DisplayCutout 判断刘海屏
            var hasDisplayCutout = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val windowInsets = window.decorView.rootWindowInsets
                    // rootWindowInsets is null until the decor view is attached. In that case this
                    // stays false and the vendor checks below decide.
                    hasDisplayCutout = windowInsets?.displayCutout != null
                } catch (e: Exception) {
                    e.printStackTrace()
                    hasDisplayCutout = false
                }
            }

            // Starts true and is cleared only when the cutout, MIUI, Huawei, Oppo and vivo checks
            // all find no notch.
            var hasNotchScreen = true
            if (!hasDisplayCutout) {
                // 小米手机
                var isXiaoMiDevice = false
                try {
                    // Presence of this class is taken as the MIUI marker; a missing class leaves
                    // the flag false.
                    Class.forName("miui.os.Build")
                    isXiaoMiDevice = true
                } catch (e: Exception) {
                }

                var miNotchProperty = 0
                if (isXiaoMiDevice) {
                    try {
                        val systemProperties = classLoader.loadClass("android.os.SystemProperties")
                        val getInt = systemProperties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                        // Reads the MIUI notch property with default 0. Any reflection failure
                        // also leaves 0, so only a value of 1 counts as a notch.
                        miNotchProperty = getInt.invoke(systemProperties, "ro.miui.notch", 0) as Int
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }

                // 小米刘海屏判断
                if (miNotchProperty != 1) {
                    // 华为刘海屏判断
                    var hasHuaweiNotch = false
                    try {
                        // Any Throwable, for example a missing class on non-Huawei devices, leaves
                        // hasHuaweiNotch false.
                        val hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                        val get = hwNotchSizeUtil.getMethod("hasNotchInScreen")
                        hasHuaweiNotch = get.invoke(hwNotchSizeUtil) as Boolean
                    } catch (e: Throwable) {
                    }

                    // 非华为刘海屏手机 用Oppo检查是否刘海屏
                    if (!hasHuaweiNotch) {
                        val hasSystemFeatureOppo =
                            if (TextUtils.isEmpty("com.kllk.feature.screen.heteromorphism"))
                                ""
                            else
                                "com.kllk.feature.screen.heteromorphism".replace(
                                    "kllk",
                                    "oppo"
                                )
                        // A device that reports this system feature keeps hasNotchScreen true
                        // without the vivo check.
                        if (!packageManager.hasSystemFeature(hasSystemFeatureOppo)) {
                            // 非oppo也非华为手机 用vivo检查是否刘海屏
                            var hasVivoNotch = false
                            try {
                                val ftFeature = classLoader.loadClass("android.util.FtFeature")
                                val get = ftFeature.getMethod("isFeatureSupport", Int::class.java)
                                // Reflection failures of any kind leave hasVivoNotch false, which
                                // is what finally clears hasNotchScreen.
                                hasVivoNotch = get.invoke(ftFeature, 0x00000020) as Boolean
                            } catch (e: Throwable) {
                            }
                            if (!hasVivoNotch) {
                                hasNotchScreen = false
                            }
                        }
                    }
                }
            }

            var mExpressViewHeight = heightPixels.toFloat()
            // Example: a 2340 px real height with a 90 px status bar leaves 2250 px. Without a
            // notch, or when the status_bar_height resource is missing, nothing is subtracted.
            if (hasNotchScreen) {
                // 减去状态栏高度
                val resourceId = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                mExpressViewHeight -= if (resourceId > 0) {
                    applicationContext.resources.getDimensionPixelSize(resourceId).toFloat()
                } else 0f
            }
            // Converted with SizeUtils and then scaled by 0.85. Continuing the example at density
            // 3, 2250 px is about 750 dp, and the accepted height is about 637.5 dp.
            val mExpressViewHeightDp = SizeUtils.px2dp(mExpressViewHeight).toFloat()

            adSlot = AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(mExpressViewWidth, mExpressViewHeightDp * 0.85f)
                .build()

        } else {
            adSlot = AdSlot.Builder()
                .setCodeId(codeId) // 广告位ID
                .setImageAcceptedSize(1080, 1920)
                .build()
        }
        // With a null adNative the request is skipped, and none of these callbacks, so no
        // jumpToMain, will run. timeoutMs (4000) bounds the load.
        adNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                // Load failures and timeouts go straight to the main screen with the same type.
                LogUtils.log(Log.ERROR, "splashAds", message)
                jumpToMain(type)
            }

            // Wires click-eye support, records geometry in SplashConfig, then shows the ad or
            // falls back to jumpToMain.
            override fun onSplashAdLoad(ad: TTSplashAd) {
                LogUtils.log(Log.ERROR, "splashAds", "加载成功")
                val splashView = ad.splashView
                //***** for splashClickEye start
                ad.setSplashClickEyeListener(SplashClickEyeListener(this@SplashActivity, ad, splashContainer, isSplashClickEye)
                    .also { clickEyeListener = it })
                // The splash container, not ad.splashView, was given to the listener above, so the
                // container is the view that later shrinks.
                clickEyeManager = SplashConfig.getInstance()
                val manager = clickEyeManager
                if (manager != null) {
                    val decorView = window.decorView
                    manager.splashAd = ad
                    // Writes the ad view's on-screen position into the config's clickEyeSize
                    // array.
                    splashView.getLocationOnScreen(manager.clickEyeSize)
                    // The decor size is kept as a fallback, because the click-eye listener uses
                    // these values when the content view reports a width or height of 0.
                    manager.spareInt1 = decorView.width
                    manager.spareInt2 = decorView.height
                    manager.measureClickEye(MyApplication.instance)
                }
                //***** for splashClickEye end
                val container = this@SplashActivity.splashContainer
                // A missing container or a finishing activity means the ad is not shown and the
                // main screen opens instead.
                if (container != null && !this@SplashActivity.isFinishing) {
                    splashContainerClLazy.value!!.visibility = View.VISIBLE
                    splashIvLazy.value!!.visibility = View.GONE
                    // Clears the container first so only the newly loaded ad view is in it; the
                    // placeholder image is hidden.
                    container.removeAllViews()
                    container.addView(splashView)
                } else {
                    jumpToMain(type)
                }

                // Skip and countdown end are routed to jumpToMain with the same type.
                ad.setSplashInteractionListener(
                    SplashInteractionListener(
                        this@SplashActivity,
                        type
                    )
                )
            }

            override fun onTimeout() {
                LogUtils.log(Log.ERROR, "splashAds", "加载超时")
                jumpToMain(type)
            }
        }, timeoutMs)
    }

    /**
     * The release switch has been read (type 2: points tab shown, 0: hidden); the start goes on
     * with the agreement check and the ad, then main opens with this type.
     */
    fun onConfigLoaded(type: Int) {
        checkUserAgreement(type)
    }

    /**
     * 检查用户协议
     * @param type 跳转首页时携带的类型
     */
    fun checkUserAgreement(type: Int) {
        // 已同意过协议时直接加载广告
        if (SPUtils.getInstance().contains("isUserAgree")) {
            // contains() checks only that the key exists, so any stored value counts as already
            // agreed.
            loadSplashAd(type)
        } else {
            // 第一次启动时候弹出让用户同意用户协议
            val popupInfo = PopupInfo()
            // Back presses and outside touches cannot close the dialog, so only confirm or refuse
            // ends it.
            popupInfo.hasShadowBg = true
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            val view: BasePopupView = UserAgreementDialog(this, object :
                UserAgreementDialog.AgreementClickListener {
                override fun onConfirm() {
                    // The ad load starts before the acceptance is saved. After the save, later
                    // launches skip the dialog.
                    loadSplashAd(type)
                    // 用户同意以后记录下来本地
                    SPUtils.getInstance().put("isUserAgree", true)
                }

                override fun onRefuse() {
                    // Refusing closes the splash without opening the main screen.
                    this@SplashActivity.finish()
                }
            })
            if (view is CenterPopupView || view is BottomPopupView || view is AttachPopupView
                || view is ImageViewerPopupView || view is PositionPopupView
            ) {
                Objects.requireNonNull(popupInfo)
            }
            // The popup info must be set before show(), so the non-dismiss settings apply.
            view.popupInfo = popupInfo
            view.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setContentFitsSystemWindows(this, false)
        StatusBarUtils.setTransparentStatusBar(this)
        // Read at the start of onCreate. When ActivityLifecycleTracker.foreground equals 1, the
        // switch request is skipped and the start goes on with type 0.
        val isAppEntry = ActivityLifecycleTracker.foreground == 1
        var statusBarColor = 0
        // When dark status-bar icons cannot be set, a non-zero color is used instead of full
        // transparency.
        if (!StatusBarUtils.setStatusBarDark(this, true)) {
            statusBarColor = 0x55000000
        }
        window.statusBarColor = statusBarColor

        // 被带到前台时直接结束
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returns before setContentView, so none of the views, the ad or the SDK setup are
            // touched.
            finish()
            return
        }
        setContentView(R.layout.activity_splash)

        // Created before any path can reach loadSplashAd, which uses it with a safe call.
        adNative = TTAdSdk.getAdManager().createAdNative(this)
        // The launch extras are read before the ad loads, which may happen at once below.
        intent?.let {
            val stringExtra = it.getStringExtra("splash_rit")
            // A missing or empty "splash_rit" keeps the default codeId.
            if (!TextUtils.isEmpty(stringExtra) && stringExtra != null) {
                codeId = stringExtra
            }
            this.isExpress = it.getBooleanExtra("is_express", false)
            it.getBooleanExtra("is_half_size", false)
            this.isSplashClickEye = it.getBooleanExtra("is_splash_click_eye", false)
        }

        if (isAppEntry) {
            checkUserAgreement(0)
        } else {
            // The switch request is tied to this activity's lifecycle. SplashConfigHandler and
            // SplashErrorHandler receive the result or the error.
            bindLifecycle(
                ApiFactory.noExceptionservice.commonSwitch().compose(RxUtils.mainSync() as ObservableTransformer<BaseBean<UpdateBean>, BaseBean<UpdateBean>>),
                this
            )
                .subscribe(SplashConfigHandler(this), SplashErrorHandler(this))
        }
    }

    /**
     * Without a super call, back neither finishes the splash nor skips the ad.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Handles the SDK's click-eye events. It shrinks and moves the splash container into a corner
     * of the content view, records SDK support in SplashConfig.ready, and finishes the activity
     * when the animation ends.
     */
    class SplashClickEyeListener(
        activity: Activity?,
        val splashAd: TTSplashAd?,
        val splashView: View?,
        var isSupportSplashClickEye: Boolean
    ) :
        ISplashClickEyeListener {
        /**
         * A SoftReference is held so the listener does not keep the activity strongly reachable.
         * Each use checks get() for null first.
         */
        val activityRef: SoftReference<Activity?>

        override fun onSplashClickEyeAnimationStart() {
            // Runs only when click-eye was requested and the activity, ad and view are all still
            // present.
            if (isSupportSplashClickEye && activityRef.get() != null && splashAd != null && splashView != null) {
                val manager = SplashConfig.getInstance()
                val activity = activityRef.get()
                val decorView: ViewGroup? = activity!!.findViewById(android.R.id.content)
                val listener = ClickEyeAnimationCallback(this@SplashClickEyeListener)
                if (splashView == null || decorView == null) {
                    return
                }
                val location = IntArray(2)
                splashView.getLocationOnScreen(location)
                val context = decorView.context
                val originX = splashView.width
                val originY = splashView.height
                val parentWidth: Int = decorView.width
                val parentHeight: Int = decorView.height
                // A content view not yet laid out reports 0. The decor size saved when the ad
                // loaded is used instead.
                val actualParentWidth = if (parentWidth == 0) manager.spareInt1 else parentWidth
                val actualParentHeight = if (parentHeight == 0) manager.spareInt2 else parentHeight
                val targetWidth = manager.width
                // Scales are target over current size. Example: a 1080x1920 view shrinking to
                // 300x500 gives scaleX ≈ 0.278 and scaleY ≈ 0.260.
                val scaleX = targetWidth.toFloat() / originX.toFloat()
                val targetHeight = manager.height
                val scaleY = targetHeight.toFloat() / originY.toFloat()
                var newX = 0f
                // Example: parent height 2340, sizeLimit 200 and target height 500 give y = 1640.
                val newY =
                    (actualParentHeight - manager.sizeLimit - targetHeight).toFloat()
                val margin =
                    manager.margin
                // spanCount 0 puts the view at the left margin; any other value puts it at the
                // right. Example: width 1080, margin 30, target 300 gives x = 750.
                newX =
                    if (manager.spanCount == 0) margin.toFloat() else
                        ((actualParentWidth - margin) - targetWidth).toFloat()
                val parent = splashView.parent
                if (parent is ViewGroup) {
                    val splashViewGroup = parent as ViewGroup
                    // The view is detached first because a view can have only one parent before it
                    // is added to the content view.
                    splashViewGroup.removeView(splashView)
                }
                // Re-added at its original pixel size so the animation starts from the full-size
                // view.
                decorView.addView(splashView, FrameLayout.LayoutParams(originX, originY))
                val frameLayout = FrameLayout(context)
                // A top-left pivot keeps scaling anchored at the corner that x() and y() move to
                // newX and newY.
                splashView.pivotX = 0f
                splashView.pivotY = 0f
                splashView.animate()
                    .scaleX(scaleX).scaleY(scaleY)
                    .x(newX).y(newY)
                    .setInterpolator(OvershootInterpolator(0f))
                    .setDuration(manager.durationMs.toLong())
                    .setListener(
                        ViewFlyAnimatorListener(
                            manager,
                            listener,
                            splashView,
                            decorView,
                            newX,
                            location,
                            newY,
                            frameLayout
                        )
                    )
            }
        }

        /**
         * Stores the SDK's answer in SplashConfig.ready, which jumpToMain and the finish callback
         * read.
         */
        override fun isSupportSplashClickEye(isSupport: Boolean): Boolean {
            SplashConfig.getInstance().ready = isSupport
            return false
        }

        /**
         * Finishes the activity only when click-eye was requested, supported and the activity is
         * still alive. The stored ad is cleared in every case.
         */
        override fun onSplashClickEyeAnimationFinish() {
            val manager = SplashConfig.getInstance()
            val ready = manager.ready
            if (isSupportSplashClickEye && ready && activityRef.get() != null) {
                val activity = activityRef.get()
                activity!!.finish()
            }
            manager.splashAd = null
        }

        init {
            activityRef = SoftReference(activity)
        }
    }

    companion object {
        const val defaultFlag = 0
    }

    private val splashContainerLazy =
        lazy { findViewById<FrameLayout>(R.id.splash_container) }
    /**
     * Default slot id; a non-empty "splash_rit" extra replaces it in onCreate.
     */
    var codeId = "YOUR_SPLASH_CODE_ID"
    /**
     * Load timeout in milliseconds, passed to loadSplashAd.
     */
    val timeoutMs = 4000
}
