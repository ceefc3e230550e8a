/*
 * Shows a course's catalogue as a list and reports which entry was chosen. The entries arrive as a
 * Serializable list in the arguments. initView registers this fragment with the default EventBus,
 * builds a CourseCatalogueAdapter on the entries and posts a VideoEvent for each allowed tap. The
 * list is redrawn whenever a VideoEvent2 arrives, and onDestroy undoes the registration.
 */
package com.zalronix.zybuilder.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CourseCatalogueAdapter;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.httpbean.event.VideoEvent;
import com.zalronix.zybuilder.httpbean.event.VideoEvent2;
import com.zalronix.zybuilder.contract.catalogue;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayCourseCatalogueFragment extends BaseFragment implements catalogue.CatalogueView {

    @BindView(R.id.rvView)
    RecyclerView rvView;
    private CourseCatalogueAdapter catalogueAdapter;

    /**
     * The list is cast to Serializable, so it must be a serializable List such as ArrayList; any
     * other List throws ClassCastException here.
     */
    public static PlayCourseCatalogueFragment newInstance(List<ZYPlayLuBoBean.DataBean> list) {
        Bundle args = new Bundle();
        PlayCourseCatalogueFragment fragment = new PlayCourseCatalogueFragment();
        args.putSerializable("bean", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    private List<ZYPlayLuBoBean.DataBean> getBeans() {
        // The assert only runs when assertions are enabled, so a missing bundle otherwise fails
        // with NullPointerException on the next line.
        assert getArguments() != null;
        return (List<ZYPlayLuBoBean.DataBean>) getArguments().getSerializable("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_catalogue;
    }

    @Override
    public void onSuccess(ZYPlayLuBoBean beans) {

    }

    @Override
    public void onResult(Object data, Object result) {

    }

    @Override
    public void onError(Object error) {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        List<ZYPlayLuBoBean.DataBean> beans = getBeans();
        catalogueAdapter = new CourseCatalogueAdapter(activity, getBeans());
        rvView.setLayoutManager(new LinearLayoutManager(activity));
        rvView.setAdapter(catalogueAdapter);
        catalogueAdapter.setOnCatalogueClickListener(new CourseCatalogueAdapter.OnCatalogueClickListener() {
            @Override
            public void onItemClick(int position) {
                // An entry whose getIsGuoQi() is "0" shows the string_expire_course toast and
                // posts nothing; a null or empty list skips this check and always posts.
                if (ListUtils.isNotEmpty(beans) && "0".equals(beans.get(position).getIsGuoQi())) {
                    ToastUtils.show(getString(R.string.string_expire_course));
                    return;
                }
                EventBus.getDefault().post(new VideoEvent(1, position));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent2 event) {
        catalogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
