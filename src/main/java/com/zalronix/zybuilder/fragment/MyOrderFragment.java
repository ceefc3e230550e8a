/*
 * Shows the user's orders in a pull-to-refresh RecyclerView and opens an order's detail screen
 * when a row is tapped. A MyOrderPresenter, built with this fragment as its view and with the
 * status view, loads orders for the key passed to newInstance. It answers through showOrders,
 * which copies the list into resultList, the same list the adapter was built on, and then redraws.
 * Reloads happen on each pull gesture and on each resume once initView has created the presenter.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYOrderDetailsActivity;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.httpbean.ZYMyOrder;
import com.zalronix.zybuilder.presenter.MyOrderPresenter;
import com.zalronix.zybuilder.contract.orderlist;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 订单列表页面
 */
public class MyOrderFragment extends BaseFragment implements orderlist.MyOrderView {
    @BindView(R.id.activity_my_order_rv)
    RecyclerView activityMyOrderRv;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private ArrayList<ZYMyOrder.OrderListBean> orderList;
    private CommonAdapter<MyOrderNewBean.ResultDataBean> orderAdapter;
    private ArrayList<MyOrderNewBean.ResultDataBean> resultList;
    private MyOrderPresenter presenter;

    /**
     * Factory that stores key in the arguments bundle under "key"; getKey reads it back for every
     * load request.
     */
    public static MyOrderFragment newInstance(String key) {
        Bundle args = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns "" only when there is no arguments bundle; a bundle without "key" makes getString
     * return null, and that null is passed to the presenter as it is.
     */
    private String getKey() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        } else {
            return "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onResult(Object data, Object result) {

    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        // resultList must exist before initRecyclerView gives it to the adapter; showOrders later
        // refills this same object instead of replacing it, so the adapter sees the new rows.
        resultList = new ArrayList<>();
        presenter = new MyOrderPresenter(this, multipleStatusView);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull gesture reloads the whole list for the same key.
                presenter.loadOrders(getKey());
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        activityMyOrderRv.setLayoutManager(new LinearLayoutManager(activity));

        orderAdapter = new CommonAdapter<MyOrderNewBean.ResultDataBean>(activity,
                resultList, R.layout.item_my_order) {

            @Override
            protected void convert(@NotNull ViewHolder holder, MyOrderNewBean.ResultDataBean orderListBean, int position) {
                // Each sub-order name is put in front of the title with its own line, so names
                // come out in reverse order with a trailing newline: names A then B give "B\nA\n".
                // getOldOrder() == 1 selects product names, and any other value selects resource
                // names.
                String title = "";
                if (ListUtils.isNotEmpty(orderListBean.getSubOrderList())) {
                    for (int i = 0; i < orderListBean.getSubOrderList().size(); i++) {
                        if (orderListBean.getOldOrder() == 1) {
                            title = orderListBean.getSubOrderList().get(i).getProductName() + "\n" + title;
                        } else {
                            title = orderListBean.getSubOrderList().get(i).getResourceName() + "\n" + title;
                        }
                    }
                }
                //如果有原订单号
                if (!TextUtils.isEmpty(orderListBean.getParentId()) && !TextUtils.equals(orderListBean.getParentId(), "0")) {
                    // Reached only when parentId is neither null, empty nor "0"; the GONE branch
                    // resets rows recycled from an order that had an original number.
                    holder.getView(R.id.tvFirstOrderNumTitle).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvFirstOrderNumTitle, "原订单号：" + orderListBean.getParentId());
                } else {
                    holder.getView(R.id.tvFirstOrderNumTitle).setVisibility(View.GONE);
                }
                // Concatenating with "" turns the order id into a String for setText.
                holder.setText(R.id.tvOrderId, "" + orderListBean.getOrderId());
                holder.setText(R.id.tvOrderTitle, title);
                holder.setText(R.id.tvOrderTime, "下单时间：" + orderListBean.getCreateDate());
                TextView tvPay = holder.getView(R.id.tvPay);
                ImageView ivState = holder.getView(R.id.ivOrderState);
                TextView tvOrderState = holder.getView(R.id.tvOrderState);
                //订单状态；1 待付款，2 部分付款, 3 全部付款, 4 交易完成 , 5 交易关闭 ,
                if (orderListBean.getOldOrder() == 2) {
                    // Only getOldOrder() == 2 hides the state icon, and INVISIBLE keeps its space
                    // in the layout; every other value shows it.
                    ivState.setVisibility(View.INVISIBLE);
                } else {
                    ivState.setVisibility(View.VISIBLE);
                }
                // A null state is shown as an unknown one, so a recycled row keeps nothing of
                // another order.
                if (orderListBean.getOrderState() != null) {
                    //待付款或部分付款时显示 tvPay
                    if (orderListBean.getOrderState().equals("1") || orderListBean.getOrderState().equals("2")) {
                        // Visibility is set in both branches so a recycled row never keeps the pay
                        // button of an earlier order.
                        tvPay.setVisibility(View.VISIBLE);
                    } else {
                        tvPay.setVisibility(View.GONE);
                    }
                    // A switch on a String throws NullPointerException for null, which the
                    // enclosing check rules out. States "1" and "2" get red text 0xFFF85959, and
                    // all others get grey 0xFF666464.
                    switch (orderListBean.getOrderState()) {
                        case "1":
                            //待付款
                            ivState.setImageResource(R.drawable.order_for_pay_ic);
                            tvOrderState.setTextColor(0xFFF85959);
                            tvOrderState.setText("待付款");
                            //如果是分期订单，取分期
                            if (orderListBean.getPayType() == 2) {
                                // getPayType() == 2 shows the split amount, and any other pay type
                                // shows getQianFeiCash; states "3" to "5" and unknown states show
                                // getPayCash instead.
                                holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getSplitCash());
                            } else {
                                holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getQianFeiCash());
                            }
                            break;
                        case "2":
                            //部分付款
                            ivState.setImageResource(R.drawable.order_part_pay_ic);
                            tvOrderState.setTextColor(0xFFF85959);
                            tvOrderState.setText("部分付款");
                            //如果是分期订单，取分期
                            if (orderListBean.getPayType() == 2) {
                                holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getSplitCash());
                            } else {
                                holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getQianFeiCash());
                            }
                            break;
                        case "3":
                            //全部付款
                            ivState.setImageResource(R.drawable.order_pay_all_ic);
                            tvOrderState.setText("已付款");
                            tvOrderState.setTextColor(0xFF666464);
                            holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getPayCash());
                            break;
                        case "4":
                            //交易完成
                            ivState.setImageResource(R.drawable.order_complete_ic);
                            tvOrderState.setTextColor(0xFF666464);
                            tvOrderState.setText("交易完成");
                            holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getPayCash());
                            break;
                        case "5":
                            ivState.setImageResource(R.drawable.order_close_ic);
                            tvOrderState.setTextColor(0xFF666464);
                            tvOrderState.setText("交易关闭");
                            holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getPayCash());
                            break;
                        // Any state outside "1" to "5" falls back to the getOrderStateName text
                        // with the close icon and grey colour; the pay button was already hidden
                        // above.
                        default:
                            tvOrderState.setTextColor(0xFF666464);
                            ivState.setImageResource(R.drawable.order_close_ic);
                            tvOrderState.setText(orderListBean.getOrderStateName());
                            holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getPayCash());
                            break;
                    }
                } else {
                    tvPay.setVisibility(View.GONE);
                    tvOrderState.setTextColor(0xFF666464);
                    ivState.setImageResource(R.drawable.order_close_ic);
                    tvOrderState.setText(orderListBean.getOrderStateName());
                    holder.setText(R.id.tvOrderCash, "¥" + orderListBean.getPayCash());
                }
            }
        };
        activityMyOrderRv.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object data, int position) {
                // The adapter's item object is cast to the row type, and the whole bean goes to
                // ZYOrderDetailsActivity as the "order_bean" extra.
                MyOrderNewBean.ResultDataBean orderBean = (MyOrderNewBean.ResultDataBean) data;
                Intent intent = new Intent(activity, ZYOrderDetailsActivity.class);
                intent.putExtra("order_bean", orderBean);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only after initView has created a presenter; each such resume replaces the
        // presenter with a new one and reloads the list for the same key.
        if (presenter != null) {
            presenter = new MyOrderPresenter(this, multipleStatusView);
            presenter.loadOrders(getKey());
        }
    }

    @Override
    public void showOrders(List<MyOrderNewBean.ResultDataBean> list) {
        // Rows are replaced only for a non-empty list while the RecyclerView and adapter exist; a
        // null or empty list switches the status view to its empty state and leaves resultList
        // unchanged.
        if (activityMyOrderRv != null && orderAdapter != null && ListUtils.isNotEmpty(list)) {
            resultList.clear();
            resultList.addAll(list);
            multipleStatusView.showContent();
            orderAdapter.notifyDataSetChanged();
        } else {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends the refresh layout's loading animation after the base class has handled the
        // refresh.
        mRefreshLayout.finishRefresh();
    }
}
