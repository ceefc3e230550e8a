/*
 * Plays the lessons of a course package and records how long each one played. initData registers
 * for bus events and requests the lesson list. On success, showLessons builds the catalogue and
 * papers pages and may start the first lesson through play, the same handler that a catalogue tap
 * reaches. The fields current and playStart are shared by play, saveWatchedTime and the lifecycle
 * callbacks, so each interval is timed once. Pausing sends the interval, resuming starts a new
 * one, and switching lessons sends the old lesson's time first.
 */
package com.zalronix.zybuilder.activity;

import android.net.Uri;
import android.os.SystemClock;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CurriculumPagerAdapter;
import com.zalronix.zybuilder.api2.CourseDetailApiImpl;
import com.zalronix.zybuilder.api2.StudyRecordApiImpl;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.fragment.PlayCourseCatalogueFragment;
import com.zalronix.zybuilder.fragment.PlayRelatedDataFragment;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.httpbean.event.VideoEvent;
import com.zalronix.zybuilder.httpbean.event.VideoEvent2;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The lessons of a bought course package ("key_package_id", titled by "key_paper_name"): the
 * playing lesson in a VideoView above two pages, the catalogue and the practice papers of the
 * first lesson. A catalogue tap (VideoEvent) switches the lesson and tells the catalogue
 * (VideoEvent2); the time a lesson played is saved when it stops.
 */
public class AlreadyBugActivity extends BaseActivity {
    protected MultipleStatusView multipleStatusView;
    VideoView videoView;
    private TextView tvPlaying;
    /**
     * Null until the list arrives; play reads it by the event's position, and the catalogue page
     * is built from it.
     */
    private List<ZYPlayLuBoBean.DataBean> lessons;
    /** The lesson playing, -1 before the first; playStart is when its timing began, 0 when none runs. */
    private int current = -1;
    private long playStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_lessons;
    }

    @Override
    public void initData() {
        multipleStatusView = findViewById(R.id.multipleStatusView);
        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        tvPlaying = findViewById(R.id.tvPlaying);
        ((TextView) findViewById(R.id.tvTitle)).setText(getTitleText());
        // Registered before loading so that catalogue taps can reach play; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        loadLessons(new ResultCallback<ZYPlayLuBoBean>() {
            @Override
            public void onSuccess(ZYPlayLuBoBean bean) {
                // A reply whose result is not "true" shows its own error message, while a true
                // reply with no lessons shows the plain empty state.
                if (!"true".equals(bean.getResult())) {
                    multipleStatusView.showEmpty(bean.getErrMsg());
                } else if (ListUtils.isNotEmpty(bean.getData())) {
                    showLessons(bean.getData());
                } else {
                    multipleStatusView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                multipleStatusView.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Protected, so a subclass can override this and loadLessons to show another list with the
     * same player.
     */
    protected String getTitleText() {
        return getIntent().getStringExtra("key_paper_name");
    }

    /** A bought package's lessons; the package alone names them, so subject, class type and exam stay empty. */
    protected void loadLessons(ResultCallback<ZYPlayLuBoBean> callback) {
        new CourseDetailApiImpl().getRecordedCourseDetail(getIntent().getStringExtra("key_package_id"), "", "", "", callback);
    }

    /** The two pages, and the first lesson plays unless it has expired. */
    private void showLessons(List<ZYPlayLuBoBean.DataBean> data) {
        lessons = data;
        List<Fragment> pages = new ArrayList<>();
        pages.add(PlayCourseCatalogueFragment.newInstance(lessons));
        // The papers page is tied to the first lesson only; switching lessons does not rebuild it.
        pages.add(PlayRelatedDataFragment.newInstance(lessons.get(0).getLessonId()));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new CurriculumPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs in page order, so index 0 is the catalogue and index
        // 1 the papers.
        tabLayout.getTabAt(0).setText(R.string.play_catalogue);
        tabLayout.getTabAt(1).setText(R.string.play_papers);
        if (!"0".equals(lessons.get(0).getIsGuoQi())) {
            play(new VideoEvent(1, 0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void play(VideoEvent event) {
        // The lesson being left has its time sent before current changes; when no timing runs
        // (playStart 0), nothing is sent.
        saveWatchedTime();
        // Only the previous lesson's flag is cleared, so at most one lesson is marked as playing.
        if (current >= 0) {
            lessons.get(current).setPlaying(false);
        }
        current = event.position;
        ZYPlayLuBoBean.DataBean lesson = lessons.get(current);
        lesson.setPlaying(true);
        tvPlaying.setText(lesson.getLessonName());
        videoView.setVideoURI(Uri.parse(lesson.getVideoUrl()));
        videoView.start();
        // elapsedRealtime keeps counting through device sleep and is unaffected by wall-clock
        // changes, so the interval is measured on it.
        playStart = SystemClock.elapsedRealtime();
        // Posted after the flags change so that the catalogue redraws with the new lesson marked.
        EventBus.getDefault().post(new VideoEvent2());
    }

    /** Sends the seconds played since the timing began as today's study time. */
    private void saveWatchedTime() {
        if (playStart == 0) {
            return;
        }
        // Integer division drops the partial second: 2.9 s played counts as 2, and anything under
        // a second counts as 0, which is still sent.
        long seconds = (SystemClock.elapsedRealtime() - playStart) / 1000;
        // Zeroed before sending, so a second call, such as play right after onPause, cannot send
        // the same interval again.
        playStart = 0;
        // The day is taken at the moment of sending, so an interval that runs past midnight counts
        // toward the later day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Both outcomes are ignored, so a failed send is not retried.
        new StudyRecordApiImpl().saveStudyTime(this, "{\"data\":\"" + today + "\",\"shichang\":\"" + seconds + "\"}",
                new ResultCallback<ZYAddressDelete>() {
                    @Override
                    public void onSuccess(ZYAddressDelete result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timing restarts only once a lesson has played, and it starts from now, so time spent
        // paused is not counted.
        if (current >= 0) {
            playStart = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The interval so far is sent on every pause, including the pause that comes before the
        // screen is destroyed.
        saveWatchedTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData; without it the bus would keep this finished
        // screen and still call play on it.
        EventBus.getDefault().unregister(this);
    }
}
