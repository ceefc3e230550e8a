/*
 * Lists the free lessons and plays one on request. initData binds the lessons list to a
 * CommonAdapter, fills it from getFreeAuditions and shows the status view's empty state on a
 * refusal, an empty list or an error. A tap first asks getFreeClass; only a "true" reply loads the
 * lesson's video URL into the VideoView and starts it. The single FreeCourseRequest serves both
 * calls.
 */
package com.zalronix.zybuilder.activity;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.FreeCourseRequest;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.ZYFreeAuditionsBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The free trial lessons, titled by "key_free_name". A tap counts the trial with the server and,
 * once it is granted, plays the lesson in the VideoView; a refusal toasts the server's reason.
 */
public class ZYFreeAuditionsActivity extends BaseActivity {
    /** All subjects: the callers name the subject only in words, and no exam. */
    private static final int ALL_SUBJECTS = 0;

    VideoView videoView;
    private final List<ZYFreeAuditionsBean.DataBean> lessons = new ArrayList<>();
    private final FreeCourseRequest api = new FreeCourseRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_auditions;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("key_free_name"));
        videoView = findViewById(R.id.videoView);
        // The MediaController gives the player its play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        MultipleStatusView multipleStatusView = findViewById(R.id.multipleStatusView);
        RecyclerView rvFree = findViewById(R.id.rvFree);
        CommonAdapter<ZYFreeAuditionsBean.DataBean> adapter = new CommonAdapter<ZYFreeAuditionsBean.DataBean>(this, lessons, R.layout.item_lesson) {
            @Override
            protected void convert(ViewHolder holder, ZYFreeAuditionsBean.DataBean lesson, int position) {
                holder.setText(R.id.tvLessonName, lesson.getLessonName());
                holder.setText(R.id.tvLessonInfo, lesson.getTeacherName());
            }
        };
        // The listener gets an untyped item, cast back to the lesson type.
        adapter.setOnItemClickListener((item, position) -> play((ZYFreeAuditionsBean.DataBean) item));
        rvFree.setLayoutManager(new LinearLayoutManager(this));
        rvFree.setAdapter(adapter);
        api.getFreeAuditions("", ALL_SUBJECTS, new ResultCallback<ZYFreeAuditionsBean>() {
            @Override
            public void onSuccess(ZYFreeAuditionsBean bean) {
                // A refusal shows the server's message in the empty state, an empty list shows the
                // plain empty state, and only a non-empty list fills the adapter.
                if (!"true".equals(bean.getResult())) {
                    multipleStatusView.showEmpty(bean.getErrMsg());
                } else if (ListUtils.isNotEmpty(bean.getData())) {
                    lessons.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    multipleStatusView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error also ends in the empty state, with the error's message.
                multipleStatusView.showEmpty(e.getMessage());
            }
        });
    }

    private void play(ZYFreeAuditionsBean.DataBean lesson) {
        // The server's answer only permits or refuses; the video URL comes from the list item, not
        // from the reply.
        api.getFreeClass(lesson.getLessonId(), new ResultCallback<ZYFreeClassBean>() {
            @Override
            public void onSuccess(ZYFreeClassBean result) {
                if ("true".equals(result.getResult())) {
                    // Loading a new URI replaces whatever lesson was playing before.
                    videoView.setVideoURI(Uri.parse(lesson.getVideoUrl()));
                    videoView.start();
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
