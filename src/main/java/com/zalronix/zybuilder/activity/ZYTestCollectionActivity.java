/*
 * Fetches the column's collected or error questions once through getErrorOrCollectList and turns
 * the reply into tabs. There is one tab per name in the question_categories array, each titled
 * with its count and backed by a CollectionItemFragment for that category's group. type() is the
 * single hook that tells the collection from the error book: it picks both the title and the list
 * requested, so a subclass only overrides it.
 */
package com.zalronix.zybuilder.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.PaperCollectionServiceImpl;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.fragment.CollectionItemFragment;
import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.net.ResultCallback;

import java.util.ArrayList;

/**
 * The collected questions of the column in the int extra "columnID" (3 the first-level, 4 the
 * second-level exam), one tab per category with its count, each a CollectionItemFragment.
 */
public class ZYTestCollectionActivity extends BaseActivity {
    /**
     * Protected, so a subclass shares the column read from the extra.
     */
    protected int columnId;
    SlidingTabLayout tabs;
    ViewPager pager;
    MultipleStatusView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_collection;
    }

    /** 1 for the collected questions; the error book gives 2. */
    protected int type() {
        return 1;
    }

    @Override
    public void initData() {
        columnId = getIntent().getIntExtra("columnID", 3);
        ((TextView) findViewById(R.id.tv_title)).setText(type() == 1 ? R.string.collect_title : R.string.error_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.vp_collect);
        statusView = findViewById(R.id.msv_collect);
        // The tabs are built only after the reply arrives, so the pager stays empty until then.
        new PaperCollectionServiceImpl().getErrorOrCollectList(columnId, type(), 0, new ResultCallback<CollectAndErrorBean>() {
            @Override
            public void onSuccess(CollectAndErrorBean result) {
                // A refusal shows the empty state with the server's message and builds no tabs.
                if (!"true".equals(result.getResult())) {
                    statusView.showEmpty(result.getErrMsg());
                    return;
                }
                String[] names = getResources().getStringArray(R.array.question_categories);
                String[] titles = new String[names.length];
                ArrayList<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < names.length; i++) {
                    // Categories are looked up as index plus one. A category missing from the
                    // reply gives null: its tab is titled with a count of 0 and its fragment
                    // receives the null group. E.g. with four names and only category 2 in the
                    // reply, tabs 1, 3 and 4 show 0.
                    CollectAndErrorBean.AllTypeBean group = CollectionItemFragment.group(result, i + 1);
                    titles[i] = getString(R.string.category_tab, names[i], group == null ? 0 : group.getSumCount());
                    fragments.add(CollectionItemFragment.newInstance(columnId, type(), i + 1, group));
                }
                // The activity is passed with the fragments so the tab layout can host them;
                // titles and fragments have the same length by construction.
                tabs.setViewPager(pager, titles, ZYTestCollectionActivity.this, fragments, 0);
            }

            @Override
            public void onError(Throwable e) {
                statusView.showEmpty(e.getMessage());
            }
        });
    }
}
