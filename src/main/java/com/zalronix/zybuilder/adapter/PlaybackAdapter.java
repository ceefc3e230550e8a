/*
 * Feeds an ExpandableListView with recordings: each subject is a group titled with its name, and
 * its course list gives the children, each titled with its class type name, using the platform's
 * simple list layouts.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalronix.zybuilder.httpbean.ZYRecordingBean;

import java.util.List;

/**
 * Recordings grouped by subject: a group per subject, a child per class type.
 */
public class PlaybackAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's list is held, not copied, so changes to it show after notifyDataSetChanged.
     */
    private final List<ZYRecordingBean.DataBean> dataList;
    private final Context context;

    public PlaybackAdapter(List<ZYRecordingBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children come from the subject's course list; the group and child lookups below read the
        // same list, so they always agree on counts.
        return dataList.get(groupPosition).getMyKeChengList1().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getMyKeChengList1().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false below.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, e.g. the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // With positional ids the list cannot keep expansion state tied to items when the data
        // changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_expandable_list_item_1, convertView, parent, dataList.get(groupPosition).getSubjectName());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_list_item_1, convertView, parent,
                dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every class row is selectable, so child clicks reach the list's child click listener.
        return true;
    }

    private View text(int layout, View convertView, ViewGroup parent, String text) {
        // Reuses the recycled row when there is one, else inflates the given layout without
        // attaching it to parent; both simple layouts are single TextViews, which the cast depends
        // on.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }
}
