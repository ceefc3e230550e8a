/*
 * A generic RecyclerView adapter: every row is inflated from one layout, and subclasses fill it in
 * convert with the row's item and position. One click handler per created row looks up the row's
 * current position when tapped and passes the item at that position to the optional listener. The
 * adapter holds the caller's list itself, so changes to that list show only after the adapter's
 * notify calls.
 */
package com.zalronix.zybuilder.common.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.common.recycler.ViewHolder;

import java.util.List;

/**
 * A list adapter that inflates one row layout for every item and lets convert fill it. A tap on
 * a row reaches the item click listener with the row's item and position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    /**
     * Optional; with none set, taps on rows are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so a row that has moved
                // since it was bound still reports its current item.
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the list is being laid
                // out; such taps are dropped so mDatas.get is never called with -1.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so it must not be null.
        return mDatas.size();
    }
}
