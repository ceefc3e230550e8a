/*
 * Gives the inherited lesson screen a title from the "subj" extra and a loader that asks
 * CourseDetailApiImpl for the live course detail. The base screen's callback is passed through
 * unchanged. The subject id is the only extra that is checked; a missing class type or directory
 * id is sent as null.
 */
package com.zalronix.zybuilder.activity;

import com.zalronix.zybuilder.api2.CourseDetailApiImpl;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * The recordings of a live class: the lesson screen on the recordings of one subject
 * ("subjectID") and class type ("classTypeId", titled by "subj") in a directory
 * ("key_directory_id"). Without a subject there is nothing to ask for: the empty state shows.
 */
public class ZYPlayBackActivity extends AlreadyBugActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("subj");
    }

    @Override
    protected void loadLessons(ResultCallback<ZYPlayLuBoBean> callback) {
        String subjectId = getIntent().getStringExtra("subjectID");
        if (subjectId == null) {
            // The callback is never invoked on this path; the empty state is the only result.
            multipleStatusView.showEmpty();
            return;
        }
        new CourseDetailApiImpl().getLiveCourseDetail(subjectId, getIntent().getStringExtra("classTypeId"),
                getIntent().getStringExtra("key_directory_id"), callback);
    }
}
