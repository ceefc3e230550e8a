/*
 * Shows a news article in a WebView and lets the user add it to the favourites or share it.
 * initData sets the title and asks the server whether the article is already a favourite, which
 * decides the star's state. It then loads the page, or shows the empty view when there is no link.
 * onClick handles the title-bar buttons by their ids, and addFavorite sets the star only after the
 * server accepts the request.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.FavoriteServiceImpl;
import com.zalronix.zybuilder.api2.InformationDetailsApi;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.httpbean.ZYInformationDetails;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * One news article: the page of the "Url" extra under the "Title" extra. The article can be
 * added to the favourites (by its "RelationId"), which its details (ZiXunDetails) show, and shared
 * by its "FenXiang" link.
 */
public class ZYConsultationDetailsActivity extends BaseActivity {
    /** The favourite's status for adding one, and the kind of item it is: a news article. */
    private static final String STATUS_ADD = "1";
    private static final String TABLE_TYPE_NEWS = "ZiXun";

    WebView activityConsigneeDetailsWb;
    TextView topTitleRightContentTv;
    ImageView topTitleRightCollection;
    LinearLayout noDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_details;
    }

    @Override
    public void initData() {
        topTitleRightContentTv.setText(getIntent().getStringExtra("Title"));
        // The relation id defaults to 0 when the extra is absent and is sent as text.
        new InformationDetailsApi().getInformationDetails(String.valueOf(getIntent().getIntExtra("RelationId", 0)), "",
                new ResultCallback<ZYInformationDetails>() {
                    @Override
                    public void onSuccess(ZYInformationDetails result) {
                        // Only the star state is taken from the details; a failed request leaves
                        // the star as it is.
                        if (result.getData() != null) {
                            // IsShouCang 1 selects the star; any other value clears it.
                            topTitleRightCollection.setSelected(result.getData().getIsShouCang() == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        String url = getIntent().getStringExtra("Url");
        // Without a link there is nothing to load: the empty view shows instead of the page.
        if (TextUtils.isEmpty(url)) {
            noDataView.setVisibility(View.VISIBLE);
            activityConsigneeDetailsWb.setVisibility(View.GONE);
            return;
        }
        activityConsigneeDetailsWb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to a browser.
        activityConsigneeDetailsWb.setWebViewClient(new WebViewClient());
        activityConsigneeDetailsWb.loadUrl(url);
    }

    /**
     * Dispatches by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_collection:
                // The star always sends an add request with STATUS_ADD, whether or not it is
                // already selected.
                addFavorite();
                break;
            case R.id.top_title_right_share:
                // The share sheet gets the title as its subject and the FenXiang link as its text;
                // createChooser always asks the user to pick an app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("Title"));
                share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("FenXiang"));
                startActivity(Intent.createChooser(share, getString(R.string.share)));
                break;
        }
    }

    private void addFavorite() {
        String relationId = String.valueOf(getIntent().getIntExtra("RelationId", 0));
        new FavoriteServiceImpl().addFavorite(STATUS_ADD, relationId, TABLE_TYPE_NEWS, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete result) {
                if ("true".equals(result.getResult())) {
                    // The star is set only after the server confirms; otherwise the server's
                    // message is shown.
                    topTitleRightCollection.setSelected(true);
                    ToastUtils.show(getString(R.string.collection_done));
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
