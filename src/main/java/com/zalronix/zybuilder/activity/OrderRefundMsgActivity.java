/*
 * Shows one refund's details and lets the user confirm the refund. initData reads orderId and
 * orderIdSon from the intent, finds the views, asks RefundDetailPresenter for the details, and
 * then hooks up the buttons. showRefundDetail fills every row and keeps the data in refundData.
 * The submit button sends that data's order id and table id through RefundPresenter, and
 * onExtraResult closes the page when the presenter reports back.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.TextTextHorView;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.presenter.RefundDetailPresenter;
import com.zalronix.zybuilder.presenter.RefundPresenter;
import com.zalronix.zybuilder.service.RefundApplyContract;
import com.zalronix.zybuilder.service.RefundDetailContract;

//退款的相关业务流程处理
public class OrderRefundMsgActivity extends BaseActivity implements RefundDetailContract.RefundDetailView, RefundApplyContract.RefundApplyView {
    /**
     * Sends the refund application; its reply arrives in onExtraResult.
     */
    private RefundPresenter refundPresenter;
    /**
     * Loads the refund details; its reply arrives in showRefundDetail.
     */
    private RefundDetailPresenter refundDetailPresenter;
    private TextView submitView;

    private TextTextHorView refundView;
    private TextTextHorView refundTimeView;         //申请退款时间
    private TextTextHorView payeeView;              //收款人
    private TextTextHorView payeeIdCardView;        //收款人ID
    private TextTextHorView refundTypeView;         //退款类型
    private TextTextHorView addressView;            //银行省市
    private TextTextHorView bankView;               //开户银行
    private TextTextHorView branchView;             //开户支行
    private TextTextHorView unionPayAccountView;    //银联账号
    private TextTextHorView refundAccountView;      //退款账号
    private TextTextHorView refundMoneyView;        //应退款金额
    private TextTextHorView serviceChargeView;      //手续费
    private TextTextHorView refundTaxationView;     //扣税税额
    private TextTextHorView trueRefundMoneyView;    //实际退款
    private TextTextHorView refundGoodsView;        //退款物品
    private TextTextHorView refundCourseView;       //课程信息
    private TextTextHorView refundCountView;        //退款数量


    private TextTextHorView orderNumberView;        //订单编号
    private TextTextHorView orderPayTimeView;       //订单支付时间
    private TextTextHorView orderPayAccountView;    //订单支付账号
    private TextTextHorView serverEndTimeView;      //服务截止时间
    private TextView refundTipView;                 //温馨提示--文本
    /**
     * Set by showRefundDetail and read by submitRefund.
     */
    OrderRefusedBean.ResultDataBean refundData;     //退款数据实体

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund_msg;
    }


    @Override
    public void initData() {
        // Either extra may be absent, in which case null goes to the detail request.
        String orderId = getIntent().getStringExtra("orderId");
        String subOrderId = getIntent().getStringExtra("orderIdSon");
        refundPresenter = new RefundPresenter(this);
        // Built with two empty strings; the ids for the lookup come only from the getRefundDetail
        // call below.
        refundDetailPresenter = new RefundDetailPresenter(this, "", "");
        // Views are found before the request, so the fields are set whenever the result arrives.
        initViews();
        refundDetailPresenter.getRefundDetail(orderId, subOrderId);
        // Listeners are attached last. Until showRefundDetail has set refundData, submit does
        // nothing.
        setListeners();
    }

    private void initViews() {
        refundView = findViewById(R.id.cusViewRefund);
        refundTimeView = findViewById(R.id.cusViewRefundTime);
        payeeView = findViewById(R.id.cusViewPayee);
        payeeIdCardView = findViewById(R.id.cusViewPayeeIDCard);
        refundTypeView = findViewById(R.id.cusViewRefundType);
        refundTipView = findViewById(R.id.tvRefundTip);
        addressView = findViewById(R.id.cusViewAddress);
        bankView = findViewById(R.id.cusViewBank);
        branchView = findViewById(R.id.cusViewBranch);
        unionPayAccountView = findViewById(R.id.cusViewUnionPayAccount);
        refundAccountView = findViewById(R.id.cusViewRefundAccount);
        refundMoneyView = findViewById(R.id.cusViewRefundMoney);
        serviceChargeView = findViewById(R.id.cusViewServiceCharge);
        refundTaxationView = findViewById(R.id.cusViewRefundTaxation);
        trueRefundMoneyView = findViewById(R.id.cusViewTrueRefundMoney);
        refundGoodsView = findViewById(R.id.cusViewRefundGoods);
        refundCourseView = findViewById(R.id.cusViewRefundCourse);
        refundCountView = findViewById(R.id.cusViewRefundCount);

        orderNumberView = findViewById(R.id.cusViewOrdernumber);
        orderPayTimeView = findViewById(R.id.cusViewOrderPayTime);
        orderPayAccountView = findViewById(R.id.cusViewOrderPayAccount);
        serverEndTimeView = findViewById(R.id.cusViewServerEndTime);

        submitView = findViewById(R.id.tvSubmit);
    }

    private void setListeners() {
        //点击确定后提交退款申请
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRefund();
            }
        });

        // The back button behaves like the system back key.
        findViewById(R.id.order_back).setOnClickListener(view -> {
            onBackClicked(view);
        });
    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    //提交退款申请
    private void submitRefund() {
        // Uses the order id and table id from the loaded refund details, not the ids in the
        // intent. Until they have loaded there is nothing to apply for.
        if (refundData == null) {
            return;
        }
        refundPresenter.applyRefund(refundData.getOrderId(), refundData.getTableId());
    }

    //提交完成后关闭页面
    @Override
    public void onExtraResult(Object result, Object orderId) {
        // Any reply closes the page; neither argument is read.
        finish();
    }

    @Override
    public void showRefundDetail(OrderRefusedBean detail) {

        // Any exception while filling the rows is swallowed: rows filled before it keep their text
        // and the rest stay as laid out. refundData is set first, so when the result data is null
        // it stays null and submit stays a no-op.
        try {
            refundData = detail.getResultData();
            refundGoodsView.setText(refundData.getProductName());                                   //申请退款商品
            refundCourseView.setText(refundData.getCourseTypeName());                               //申请退款课程
            // The count gets a fixed prefix, e.g. 2 shows as "商品数量:2".
            refundCountView.setText("商品数量:" + refundData.getPackageCount());
            // The order section shows the old sub-order id, while the refund section below shows
            // the current sub-order id.
            orderNumberView.setText(refundData.getOldSubOrderId());
            orderPayTimeView.setText(refundData.getApplyTime());
            orderPayAccountView.setText(refundData.getRefundAccount());
            serverEndTimeView.setText(refundData.getLongServiceLimitDate());

            refundView.setText(refundData.getSubOrderId());                                         //订单编号
            refundTimeView.setText(refundData.getApplyTime());                                      //申请时间
            payeeView.setText(refundData.getRefundAccountName());                                    //收款人
            payeeIdCardView.setText(refundData.getStudentIDNo());                                   //身份证号码
            refundTypeView.setText(refundData.getRefundWayName());                                  //退款类型
            // Amounts go to the right-hand text with a ¥ prefix, e.g. 120.5 shows as "¥120.5".
            refundMoneyView.setTvContentRightText("¥" + refundData.getShouldRefundAmount());        //应退款金额
            serviceChargeView.setTvContentRightText("¥" + refundData.getHandlingCash());             //费用
            refundTaxationView.setTvContentRightText("¥" + refundData.getDeductionTaxCash());       //扣税税额
            trueRefundMoneyView.setTvContentRightText("¥" + refundData.getActualRefundAmount());    //实际退款
            addressView.setText(refundData.getBankProvince());                                      //归属省份
            bankView.setText(refundData.getBankName());                                             //开户银行
            branchView.setText(refundData.getBankBranch());                                         //开户支行
            unionPayAccountView.setText(refundData.getCnapsCode());                                 //联行号
            refundAccountView.setText(refundData.getRefundAccount());                               //退款账号-卡号

            addressView.setText(refundData.getBankProvince());                                      //归属省份
            bankView.setText(refundData.getBankName());                                             //开户银行
            branchView.setText(refundData.getBankBranch());                                         //开户支行
            refundAccountView.setText(refundData.getRefundAccount());                               //退款账号-卡号
        } catch (Exception e) {
        }
    }

    /**
     * Both left empty; the details arrive through showRefundDetail instead.
     */
    @Override
    public void onOrderDetails(ZYOrderDetails details) {

    }

    @Override
    public void showData(Object data) {

    }
}
