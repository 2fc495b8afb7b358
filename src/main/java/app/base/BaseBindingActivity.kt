/*
 * Base activity that inflates a layout through data binding, creates a view model, attaches it as
 * a binding variable, and wraps the content in a status view with error, empty and loading pages.
 * Subclasses supply the layout, the view model, the variable id and whether EventBus is used.
 * onCreate runs these steps in a fixed order, and the subclass hooks initListeners, initData and
 * setupViews run last. onStart reopens the splash route after a long background stay, and
 * getResources keeps the font scale at its default.
 */
package app.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.ActivityLifecycleTracker
import app.core.StatusBarUtils
import app.shop.client.widget.status.ItemCallbackAdapter
import app.shop.client.widget.status.StatusView
import com.kt.goodies.R
import com.lxj.xpopup.impl.LoadingPopupView
import java.math.BigDecimal

abstract class
BaseBindingActivity<B : ViewDataBinding, VM : ActivityViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var mBinding: B
    @JvmField var statusView: StatusView? = null
    @JvmField var loadingPopup: LoadingPopupView? = null
    // Simple name of the runtime subclass, not of this base class.
    val className = this::class.java.simpleName

    //后台过于最长时间
    val backgroundTimeoutMs = 60_000L

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId2())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = createViewModel()
        // The host is set right after creation, before loadData and before row listeners such as
        // AddressItemClickListener read viewModel.host.
        viewModel.host = this

        if (isEventBusEnabled()) {
            // register only once per subscriber
            val eventBus = org.greenrobot.eventbus.EventBus.getDefault()
            // The bus is checked before registering because EventBus throws if the same subscriber
            // registers twice.
            val registered = synchronized(eventBus) { eventBus.isRegistered(this) }
            if (!registered) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this)
            }
        }

        // A variable id of 0 means no binding variable; otherwise the view model is bound and
        // pending bindings run at once.
        if (getVariableId() != 0) {
            mBinding.setVariable(getVariableId(), viewModel)
            mBinding.executePendingBindings()
        }
        statusView = StatusView.Builder(this).apply {
            root = this@BaseBindingActivity.mBinding.root
            errorView = ViewStub(context).apply { layoutResource = R.layout.page_error }
            emptyView = ViewStub(context).apply { layoutResource = R.layout.page_empty }
            loadingView = ViewStub(context).apply { layoutResource = R.layout.page_loading }
            holder = ActivityHolder(this@BaseBindingActivity)
            callback = object : ItemCallbackAdapter() {
            }
            listener = object : StatusView.Listener {
            }
        }.build()
        (mBinding.root.parent as ViewGroup).addView(statusView?.view)
        viewModel.loadData()
        //透明状态
        StatusBarUtils.setContentFitsSystemWindows(this, false)
        StatusBarUtils.setTransparentStatusBar(this)
        val isDarkMode: Boolean = StatusBarUtils.setStatusBarDark(this, true)
        // Transparent when setStatusBarDark returns true; otherwise 0x55000000, black at alpha
        // 0x55, about one third.
        window.statusBarColor = if (isDarkMode) Color.TRANSPARENT else 0x55000000
        initListeners()
        initData()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // Example: with "appToBackTime" at 1 000 000 and a current time of 1 070 000, the gap of
        // 70 000 exceeds 60 000, so when foregroundState is 1 the splash route opens. A missing
        // key reads as 0, so the gap is the whole current time.
        if (ActivityLifecycleTracker.foregroundState == 1 && (System.currentTimeMillis() - com.blankj.utilcode.util.SPUtils.getInstance().getLong(
                "appToBackTime",
                0
            ) > backgroundTimeoutMs)
        ) {
            //从后台回到前台
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/splash").navigation()
        }
    }

    open fun setupViews() {

    }

    abstract fun isEventBusEnabled(): Boolean

    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId2(): Int

    /** The binding under the name Java subclasses call. */
    fun getBinding(): B = mBinding

    abstract fun getVariableId(): Int

    open fun initListeners() {

    }

    open fun initData() {

    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Comparing the exact BigDecimal value means any scale other than exactly 1.0, such as
        // 1.15, resets the configuration to its defaults, which includes a font scale of 1.
        if (BigDecimal(resources.configuration.fontScale.toDouble()) != BigDecimal(1)) {//非默认值
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (BigDecimal(newConfig.fontScale.toDouble()) != BigDecimal(1)) {//非默认值
            // Calling getResources here applies the default font scale again after the change.
            resources
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is notified after super.onDestroy. Unregistering follows the same
        // isEventBusEnabled check that onCreate used.
        viewModel.onReady()
        if (isEventBusEnabled()) org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // only checks that the view model is initialized
        viewModel
    }

    override fun onResume() {
        super.onResume()
        // only checks that the view model is initialized
        viewModel
    }

    override fun onStop() {
        super.onStop()
        // only checks that the view model is initialized
        viewModel
    }

}
