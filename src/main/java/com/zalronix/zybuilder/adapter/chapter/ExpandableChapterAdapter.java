/*
 * Feeds an ExpandableListView with a subject's chapters as groups and their sections as children.
 * Group rows come from item_chapter_group, section rows from item_chapter_child, and both reuse
 * recycled views. The chapter's practice button reports the chapter's subject id, id and name to
 * the listener, while the group row itself is left to the list's own expand and collapse handling.
 */
package com.zalronix.zybuilder.adapter.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.httpbean.ZYZhangJieExamListBean;

import java.util.List;

/**
 * A subject's chapters with their sections. A tap on a chapter's name opens or closes its sections;
 * its practice button asks for the whole chapter's paper (through ChapterClickListener).
 */
public class ExpandableChapterAdapter extends BaseExpandableListAdapter {
    private final List<ZYZhangJieExamListBean.DataBean> chapters;
    private final LayoutInflater inflater;
    /**
     * Optional listener; it may stay null, and then the practice button does nothing.
     */
    private ChapterClickListener chapterClickListener;

    public interface ChapterClickListener {
        /**
         * Receives the subject id, chapter id and chapter name, in that order, of the chapter
         * whose button was tapped.
         */
        void onChapterSelected(String subject, String chapterId, String chapterName);
    }

    public ExpandableChapterAdapter(List<ZYZhangJieExamListBean.DataBean> chapters, Context context) {
        this.chapters = chapters;
        this.inflater = LayoutInflater.from(context);
    }

    public void setChapterClickListener(ChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<?> sections = chapters.get(groupPosition).getSmallZhangJieList();
        // A chapter without a section list counts as having no sections, so the list never asks
        // getChild for it.
        return sections == null ? 0 : sections.size();
    }

    @Override
    public ZYZhangJieExamListBean.DataBean getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public ZYZhangJieExamListBean.DataBean.SmallZhangJieListBean getChild(int groupPosition, int childPosition) {
        // Not null-checked: it is only reached for positions below getChildrenCount, which is zero
        // when the section list is missing.
        return chapters.get(groupPosition).getSmallZhangJieList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is reused as it is, so every field and listener below is reset on
        // each bind.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_chapter_group, parent, false);
        final ZYZhangJieExamListBean.DataBean chapter = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.tvChapterName)).setText(chapter.getBigZhangJieName());
        // A fresh click listener is set on every bind so the button always reports the chapter now
        // shown, even in a recycled row.
        view.findViewById(R.id.tvChapterPractice).setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the rows were drawn still
            // receives taps.
            if (chapterClickListener != null) {
                chapterClickListener.onChapterSelected(chapter.getmSubjectId(), chapter.getBigZhangJieId(), chapter.getBigZhangJieName());
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // item_chapter_child must be a bare TextView because the inflated view is cast directly to
        // one.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.item_chapter_child, parent, false));
        view.setText(getChild(groupPosition, childPosition).getSmallZhangJieName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Sections are selectable, so taps on them reach the list's child click listener.
        return true;
    }
}
