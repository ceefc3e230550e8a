/*
 * Base for fragments that bind a layout with ButterKnife, own a loading dialog and serve as an MVP
 * BaseView for responses of type T. onCreateView inflates getLayoutId, builds the dialog, binds
 * views and calls initView. loadData then runs lazily once the fragment is both visible to the
 * user and its activity is created, in whichever order those two events arrive. Message, error and
 * score callbacks show toasts, while the data callbacks are empty hooks for subclasses.
 * submitQuestions queues one save per question on a single-thread executor, which onDestroy shuts
 * down after removing the fragment from ViewRegistry.
 */
package com.zalronix.zybuilder.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.AdCache;
import com.zalronix.zybuilder.customview.LoadingDialog;
import com.zalronix.zybuilder.httpbean.QuestionsBean;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.mvp.ViewRegistry;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFragment<T extends ZYBaseHttpBean> extends SimpleImmersionFragment implements BaseView<T> {
    protected Activity activity;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    protected View rootView;
    protected boolean loaded;
    protected boolean userVisible;
    protected boolean activityCreated;
    /**
     * One worker thread, so queued question saves run one at a time in submission order.
     */
    protected ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Used by submitQuestions: zeroed on the caller's thread, then incremented by each queued save
     * just before that save runs.
     */
    int pendingCount;

    public abstract int getLayoutId();

    public abstract void initView();

    public void loadData() {
    }

    /** Run by SimpleImmersionFragment each time the fragment is shown; fragments with a bar of their own override it. */
    @Override
    public void initImmersionBar() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the Fragment framework attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), null);
        activity = getActivity();
        loadingDialog = new LoadingDialog(activity, getString(R.string.strLoading), true, null);
        // Bound before initView, so subclasses can use the injected views there.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings along with the view; a later onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad();
    }

    public boolean lazyLoad() {
        return lazyLoad(false);
    }


    /**
     * Loads only once both flags are set, and either callback order works: a visible hint before
     * onActivityCreated returns false, then onActivityCreated calls loadData. After that, repeat
     * calls return false unless isForce is true, since this class never clears loaded.
     */
    public boolean lazyLoad(boolean isForce) {
        if (!userVisible || !activityCreated) {
            return false;
        }
        if (loaded && !isForce) {
            return false;
        }
        loadData();
        loaded = true;
        return true;
    }


    @Override
    public void showLoading() {
        // Any exception from the dialog, including one raised before onCreateView has built it, is
        // swallowed.
        try {
            loadingDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoading() {
        try {
            loadingDialog.hide();
        } catch (Exception e) {

        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showScore(int nowScore) {
        ToastUtils.show(nowScore + "");
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void handleCacheKey(String cacheKey) {
        AdCache.put(activity, cacheKey, 1);
    }

    @Override
    public void showData(T model) {
    }

    @Override
    public void showDataWithExtra(Object extra, T model) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewRegistry.getInstance().remove(this);
        // Saves already queued still run; the worker thread then ends.
        executor.shutdown();
    }

    protected void submitQuestions(ZYPaperQuestionListBean bean, int type, String clientdt) {
        pendingCount = 0; // Reset
        // Queues one task per question; the caller returns without waiting for any save.
        for (int index = 0; index < bean.getQuestions().size(); index++) {
            QuestionsBean qq = bean.getQuestions().get(index);
            int finalIndex = index;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        pendingCount++;
                        // finalIndex + 1 gives a 1-based number, so the third question (index 2)
                        // is saved as 3. A failing save is dropped, and later tasks still run.
                        PaperDataService.saveQuestion(activity, qq, finalIndex + 1, pendingCount, bean.getPaperId(), 0, type, bean.getBaoGaoFenXiangLianJie(), bean.getIsBaoCun(), bean.getQuanZhanScore(), bean.getShengYuShiJian(), bean.getTimeLimit(), bean.getYiZuoTiMuShu(), clientdt, bean.getJiaoJuanTime(), bean.getDeFen(), bean.getPaperName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
}
