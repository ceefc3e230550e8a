/*
 * Builds the error book on the inherited collection screen, which receives 2 from type. After the
 * inherited setup, initData reveals the records section, binds the records list to a CommonAdapter
 * and fills it from getErrorSubject for columnId. A tapped record starts ZYDatiActivity on that
 * paper's wrong questions. A delete that the server confirms drops the record from the local list.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.DeleteAddressRequest;
import com.zalronix.zybuilder.api2.ErrorSubjectRequest;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.httpbean.ZYErrorSubject;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The error book of the column in "columnID": the wrong questions by category, as the collection
 * shows the collected ones, and below them the wrong-question records of each paper (ErrorSbj, all
 * subjects and paper types). A record's tap redoes that paper's wrong questions; its delete
 * removes it through DeleteErrorRecord.
 */
public class ZYErrorSubjectActivity extends ZYTestCollectionActivity {
    private final List<ZYErrorSubject.DataBean> records = new ArrayList<>();
    private CommonAdapter<ZYErrorSubject.DataBean> adapter;

    @Override
    protected int type() {
        // 2 is the same value that ZYDatiActivity reads from key_collect_type as the
        // wrong-question list.
        return 2;
    }

    @Override
    public void initData() {
        // The inherited setup runs first; this screen only adds the records section below it.
        super.initData();
        findViewById(R.id.ll_records).setVisibility(View.VISIBLE);
        RecyclerView list = findViewById(R.id.rv_records);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ZYErrorSubject.DataBean>(this, records, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, ZYErrorSubject.DataBean item, int position) {
                holder.setText(R.id.tvName, item.getPaperName())
                        .setText(R.id.tvInfo, getString(R.string.error_record_info, item.getCuoTiShu(), item.getCreateTime()));
                View delete = holder.getView(R.id.tvDelete);
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(v -> delete(item));
            }
        };
        adapter.setOnItemClickListener((item, position) -> redo((ZYErrorSubject.DataBean) item));
        list.setAdapter(adapter);
        new ErrorSubjectRequest().getErrorSubject(columnId, 0, 0, new ResultCallback<ZYErrorSubject>() {
            @Override
            public void onSuccess(ZYErrorSubject result) {
                // A reply with no data leaves the list empty and shows no message.
                if (result.getData() != null) {
                    records.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * The paper id is set, so ZYDatiActivity skips the filtered list and loads this paper with
     * onlyError 1 (from collect type 2), in practice mode with key_redo 1. A collect type other
     * than 0 also keeps it from reusing PaperCache.
     */
    private void redo(ZYErrorSubject.DataBean record) {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", record.getPaperId());
        intent.putExtra("key_paper_name", record.getPaperName());
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_kaoshi_moshi", 1);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_collect_type", 2);
        startActivity(intent);
    }

    private void delete(ZYErrorSubject.DataBean record) {
        // Deletes by the record's RId and table name. Only a "true" reply removes it locally;
        // otherwise the server's message is shown and the row stays.
        new DeleteAddressRequest().deleteAddress(record.getRId(), record.getTableName(), new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete result) {
                if ("true".equals(result.getResult())) {
                    records.remove(record);
                    adapter.notifyDataSetChanged();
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
