/*
 * Lists recorded sessions, grouped by subject, in an expandable list for the directory id passed
 * under key_directory_id. initData registers the activity with ZYApplicationLike, asks
 * PlaybackPresenter for the recordings, and binds an adapter to dataList. The presenter later
 * calls onRecordingResult, which either appends to that same list and refreshes it or shows the
 * no-class panel. Tapping a child opens ZYPlayBackActivity with ids taken from the tapped group
 * and child.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.PlaybackAdapter;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.presenter.PlaybackPresenter;
import com.zalronix.zybuilder.service.PlaybackContract;

import java.util.ArrayList;
import java.util.List;

public class ZYLivePlaybackActivity extends BaseActivity implements PlaybackContract.View2 {
    @BindView(R.id.live_image)
    ImageView liveImage;
    @BindView(R.id.live_text)
    TextView liveText;
    @BindView(R.id.live_exListview)
    ExpandableListView liveExListview;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;
    private List<ZYRecordingBean.DataBean> dataList;
    private PlaybackPresenter presenter;
    private PlaybackAdapter adapter;
    /**
     * initData replaces the default "4" with the intent extra, which is null when the extra is
     * absent.
     */
    private String directoryId = "4";

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        presenter = new PlaybackPresenter(this);
        directoryId = getIntent().getStringExtra("key_directory_id");
        // onRecordingResult uses dataList and adapter, which are created below, so the result must
        // not be delivered synchronously inside loadRecordingList.
        presenter.loadRecordingList(directoryId);
        dataList = new ArrayList<>();
        adapter = new PlaybackAdapter(dataList, this);
        liveExListview.setAdapter(adapter);
        liveExListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group position picks the subject and the child position picks the course
                // inside its MyKeChengList1. Both int ids are passed on as strings.
                String classTypeName = dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName();
                String subjectId = Integer.toString(dataList.get(groupPosition).getSubjectID());
                String classTypeId = Integer.toString(dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());
                Intent intent = new Intent(ZYLivePlaybackActivity.this, ZYPlayBackActivity.class);
                intent.putExtra("subjectID", subjectId);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subj", classTypeName);
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                return false;
            }
        });
    }

    @OnClick(R.id.live_image)
    public void onClick() {
        finish();
    }

    @Override
    public void onRecordingResult(ZYRecordingBean bean) {
        // Result is compared as the text "true". Any other value shows the panel along with the
        // server's ErrMsg.
        if (bean.getResult().equals("true")) {
            //回看表有数据时
            if (bean.getData() != null && bean.getData().size() > 0) {
                // Non-empty data sets the fling velocity scale to 0, while the empty and error
                // branches set it to 8. addAll appends, so a second result adds to the earlier
                // rows rather than replacing them.
                liveExListview.setVelocityScale(0f);
                noClassLinear.setVisibility(View.GONE);
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                noClassLinear.setVisibility(View.VISIBLE);
                liveExListview.setVelocityScale(8f);
            }
        } else {
            noClassLinear.setVisibility(View.VISIBLE);
            liveExListview.setVelocityScale(8f);
            Toast.makeText(mContext, bean.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
