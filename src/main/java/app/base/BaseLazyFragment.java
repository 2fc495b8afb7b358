/*
 * Base fragment that binds its layout to a view model and tracks whether it is really visible to
 * the user, so that subclasses can react to its first appearance. onCreateView inflates and binds
 * the layout, creates the view model and starts its loadData. Visibility then arrives from
 * onActivityCreated, onResume, onPause, setUserVisibleHint and onHiddenChanged, which all funnel
 * into dispatchUserVisible. That method keeps the visible flag, tells the view model whether this
 * is the first visible moment, and passes the change on to child BaseLazyFragments. The created
 * and firstLoad flags are reset when the view is destroyed, so the next view starts over.
 */
package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.jalmevan.JalmeVanRecordFragment;

import java.util.List;

/**
 * 1. 普通页面生命周期：构造Fragment对象--->onAttach()-->onCreate()-->onCreateView()-->onActivityCreated()-->onStart()--->onResume()
 * 2. show()或者hide()方法： 不触发生命周期方法，只会回调 onHiddenChanged方法。
 */
abstract public class BaseLazyFragment<B extends ViewDataBinding, VM extends FragmentViewModel> extends Fragment {

    /**
     * Created in each onCreateView and set to null in onDestroy; it stays null when
     * createViewModel returns null.
     */
    public VM viewModel;
    public B binding;
    /**
     * Main-looper handler, created on the first visible dispatch and reused after that.
     */
    public Handler handler;
    /**
     * True while this fragment was last dispatched as visible; dispatchUserVisible ignores
     * requests that match it.
     */
    public boolean visible;
    /**
     * Set once onActivityCreated has run for the current view; setUserVisibleHint dispatches only
     * while it is true.
     */
    public boolean created;
    public boolean firstLoad; //是否是第一次加载

    @LayoutRes
    public abstract int getLayoutId();
    public abstract VM createViewModel();
    public abstract int getVariableId();

    /**
     * 是否开启eventbus，只有BFCardRecordFragment开启
     */
    public boolean isEventBusEnabled() {
        // Uses instanceof, so subclasses of JalmeVanRecordFragment are registered as well;
        // registration happens in onCreateView and removal in onDestroy.
        return this instanceof JalmeVanRecordFragment;
    }

    /**
     * 懒加载
     */
    public BaseLazyFragment() {
        super();
        getClass().getSimpleName();
        firstLoad = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化dataBinding
        View view = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.bind(view);
        //ViewModel
        viewModel = createViewModel();
        //给viewModel绑定视图
        if (viewModel != null) {
            //设置视图
            viewModel.owner = this;
        }
        // onCreateView runs again for every new view. The fragment is registered only when the bus does
        // not already hold it, and that check is made under the bus lock.
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            boolean registered;
            synchronized (eventBus) {
                registered = eventBus.isRegistered(this);
            }
            if (!registered) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        }
        //如果viewModel不为空，则加载数据。
        if (viewModel != null) {
            // loadData runs before ARouter injection and before the binding variable is set, so it
            // cannot yet see injected fields or the bound layout.
            viewModel.loadData();
        }
        //注入当前Fragment
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        //判断viewModel不为空，以及variableId不为0
        if (viewModel != null && getVariableId() != 0) {
            //将viewModel与id进行绑定
            if (binding != null) {
                binding.setVariable(getVariableId(), viewModel);
            }
            //立即执行更新绑定
            if (binding != null) {
                binding.executePendingBindings();
            }
            //上面两个操作都是为了将dataBing与视图数据结合在一起
            // 在view创建完成后立即执行
            initViewHook();
            initData();
            getClass().toString();
        }
        return view;
    }
    public void initViewHook() {
        //视图加载完成之后需要执行的，子类可以进行事件绑定等操作
    }

    public void initData() {}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //表示当前页面是否完成view的创建
        created = true;
        //Fragment调用show()或者hide()方法，只会调用onHiddenChange,不调用生命周期方法
        if (!isHidden() && getUserVisibleHint()) {
            // This is where each new view gets its first visible dispatch, because onResume skips
            // while firstLoad is still true.
            dispatchUserVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel = null;
        }
        if (isEventBusEnabled()) {
            // Unregistering here rather than in onDestroyView pairs with the isRegistered check in
            // onCreateView, which prevents a second registration when the view is recreated.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VM viewModel = this.viewModel;
        //view被回收，下次再创建view的时候需要先走懒加载。
        created = false;
        // Reset so that the next view's first visible dispatch again calls
        // onVisibilityChanged(true).
        firstLoad = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //当前Fragment被显示/隐藏
        dispatchUserVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        //当前可见，并且对用户可见
        if (visible && getUserVisibleHint()) {
            dispatchUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //不是第一次，没有隐藏，不可见，对用户可见
        if (!firstLoad && !isHidden() && !visible && getUserVisibleHint()) {
            dispatchUserVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored by the superclass; onActivityCreated
        // reads it later.
        if (created) {
            //如果object是可见的，并且isVisibleToUser是false或者object时不可见，并且isVisibleToUser是true，则dispatch分发
            if ((isVisibleToUser && !visible) || (!isVisibleToUser && visible)) {
                dispatchUserVisible(isVisibleToUser);
            }
        }
    }

    /**
     * 从可见到不可见
     */
    public void onInvisible() {
        VM viewModel = this.viewModel;
    }

    /**
     * 将可见性分发给子Fragment
     */
    public final void dispatchToChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                // A child is updated only when it is added, not hidden and its hint says
                // user-visible; other children keep their own state.
                if (fragment instanceof BaseLazyFragment && fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((BaseLazyFragment) fragment).dispatchUserVisible(visible);
                }
            }
        }
    }
    /**
     * 分发可见性变化
     *
     * @param shouldVisible 是否可见
     */
    public final void dispatchUserVisible(boolean shouldVisible) {
        //父Fragment不可见时，当前Fragment不变为可见
        if (shouldVisible) {
            Fragment parentFragment = getParentFragment();
            // A child cannot become visible under an invisible BaseLazyFragment parent; it is
            // reached later through the parent's dispatchToChildren.
            if (parentFragment instanceof BaseLazyFragment && !((BaseLazyFragment) parentFragment).visible) {
                return;
            }
        }
        // Repeated requests with the same value are dropped, which keeps onVisibilityChanged from
        // firing twice.
        if (visible == shouldVisible) {
            return;
        }
        visible = shouldVisible;
        if (shouldVisible) {
            //如果当前fragment没有添加到activity/fragment中，则先不处理
            if (!isAdded()) {
                return;
            }
            // Example: the first show calls onVisibilityChanged(true) and clears firstLoad; after
            // hiding and showing again, the call is onVisibilityChanged(false).
            if (firstLoad) {
                if (viewModel != null) {
                    viewModel.onVisibilityChanged(true);
                }
                firstLoad = false;
            } else {
                if (viewModel != null) {
                    viewModel.onVisibilityChanged(false);
                }
            }
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Children are told after this call returns, from the main looper, when visible is
            // already true, so their parent check passes.
            handler.post(new FragmentVisibilityRunnable(this));
        } else {
            // Hiding reaches the children at once, before onInvisible runs.
            dispatchToChildren(false);
            onInvisible();
        }
    }
}
