/*
 * Shows one unpaid order and takes the user through paying it with Alipay or WeChat. initData
 * fills the item list and prices from an order bean or plain intent extras, then asks
 * OrderDetailPresenter for the server's details. When showOrderDetails arrives it requests coupons
 * and gold, and showData and onActivityResult can then lower the shown total through updatePrice.
 * The pay button picks a presenter by order generation (getOldOrder) and by the selected method.
 * Alipay results come back through payHandler from a worker thread, WeChat results through a
 * WxOrderEvent on EventBus. A countdown shows the time left before cancellation and closes the
 * screen when it ends.
 */
package com.zalronix.zybuilder.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.OrderItemAdapter;
import com.zalronix.zybuilder.customview.dialog.ConfirmDialog;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.PayResult;
import com.zalronix.zybuilder.httpbean.YouHuiQBean;
import com.zalronix.zybuilder.httpbean.ZYGetOrderState;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;
import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.httpbean.ZYWeiXinPayParms;
import com.zalronix.zybuilder.httpbean.event.WxOrderEvent;
import com.zalronix.zybuilder.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.zybuilder.presenter.OrderStatePresenter;
import com.zalronix.zybuilder.presenter.PayRequestPresenter;
import com.zalronix.zybuilder.presenter.OldOrderPayPresenter;
import com.zalronix.zybuilder.presenter.OrderPayPresenter;
import com.zalronix.zybuilder.presenter.OrderDetailPresenter;
import com.zalronix.zybuilder.presenter.GoldPresenter;
import com.zalronix.zybuilder.presenter.PackageCollectPresenter;
import com.zalronix.zybuilder.service.OrderDetailContract;
import com.zalronix.zybuilder.service.RefundDetailContract;
import com.zalronix.zybuilder.service.alipay;
import com.zalronix.zybuilder.service.wxpay;
import com.zalronix.zybuilder.service.OrderPayContract;
import com.zalronix.zybuilder.service.OrderStateContract;
import com.zalronix.zybuilder.service.CollectContract;
import com.zalronix.zybuilder.sign.SignChecker;
import com.zalronix.zybuilder.sign.SignContract;
import com.zalronix.zybuilder.utils.AppUtils;
import com.zalronix.zybuilder.utils.AppletsUtils;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.io.StringReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParser;

/**
 * Implements the view contracts of several presenters so each can call back into this screen; the
 * callbacks at the end of the class have empty bodies, so those results change nothing here.
 */
public class ZYOrderDetailsActivity extends BaseActivity implements OrderDetailContract.IView,
        RefundDetailContract.RefundDetailView, alipay.IView, wxpay.IView, OrderPayContract.IView, OrderStateContract.IView, CollectContract.CollectView, SignContract.SignView {
    /**
     * Shows the order id; initData fills it from the bean or the extras, and showOrderDetails
     * later overwrites it with the server's value.
     */
    @BindView(R.id.tvOrderId)
    TextView activityOrderDetailsCode;
    /**
     * Adapter over orderItems; showOrderDetails clears and refills that same list instance, so the
     * adapter only needs notifyDataSetChanged.
     */
    private OrderItemAdapter orderItemAdapter;
    //添加商品渲染

    private ArrayList<ZYOrderDetails.DataBean> orderItems;
    @BindView(R.id.rlPackage)
    RecyclerView rvPackage;

    private IWXAPI wxApi;
    /**
     * Collects the signing string, the final sign and the prepay id as the local WeChat signing
     * path runs.
     */
    private StringBuffer logBuffer;//用于存储支付日志
    /**
     * Set by showWeiXinPayParms before WxPrepayTask starts; buildPrepayXml, signMd5Upper and
     * payWithWeixin all read it, so they rely on that order.
     */
    private ZYWeiXinPayParms weiXinPayParms;
    /**
     * Parsed prepay response from WxPrepayTask; it is null when the response could not be parsed,
     * and payWithWeixin then stops with a toast.
     */
    private Map<String, String> prepayMap;
    /**
     * Request object reused by payWithWeixin; showWxPayInfo and showPayInfo build their own local
     * PayReq instead.
     */
    private PayReq payReq;
    private String notifyUrl;//服务器回调地址
    /**
     * Amount still to pay, kept as text; updatePrice and showOrderDetails set it, and
     * buildPrepayXml converts it to total_fee.
     */
    private String cash;//待支付金额
    private String extra;
    private String wxOrderId;
    private String packageName;
    /**
     * Set by showData when the first coupon group has unused coupons; the coupon row only opens
     * the picker while it is true.
     */
    private boolean hasYouHuiQuan = false;
    /**
     * Starts as "0"; the coupon picker result replaces it, and it becomes "" if that result comes
     * back without data.
     */
    private String youHuiQuanId = "0";
    /**
     * payWithWeixin stores this and youHuiQuanId in prefs only when both are non-blank.
     */
    private String savedOrderId;

    @BindView(R.id.activity_order_details_jinbi)
    RelativeLayout activity_order_details_jinbi;
    @BindView(R.id.activity_order_details_time)
    TextView activityOrderDetailsTime;

    @BindView(R.id.activity_order_details_tv)
    TextView activityOrderDetailsTv;

    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;

    @BindView(R.id.order_details_price_t)
    TextView orderDetailsPriceT;//支付按钮上的价钱

    @BindView(R.id.tvOldMoney)
    TextView tvOldMoney;  //金额

    @BindView(R.id.weixin_checkBox)
    ImageView weixinCheckBox;  //微信

    @BindView(R.id.zhifubao_checkBox)
    ImageView zhifubaoCheckBox; //支付宝

    /**
     * Alipay is selected by default; the two method rows flip this flag and their icons.
     */
    private Boolean isAlipay = true;  // 默认支付方式为支付宝

    /**
     * Read from the extras only when no order bean was passed, so it stays 0 on the bean path and
     * PackageCollectPresenter gets "0".
     */
    private int packageId;

    private String state;
    private String orderId;
    /**
     * Gold deducted from the price, one coin per unit of currency in updatePrice; 0 means no gold
     * applied.
     */
    private int goldUsed = 0;//金币可抵扣的金额
    /**
     * Starts as "0" so updatePrice can parse it before any coupon is chosen.
     */
    private String youHuiMoney = "0";
    private String goldStr = "0";

    /**
     * Replaced each time showOrderDetails gets a remaining time, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer; //倒计时

    /**
     * Overwritten in initData by the "orderType" extra, which is null when the extra is absent,
     * and passed on to getOrderDetails.
     */
    private String orderType = "orderYes";

    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.activity_order_details_code_tv)
    TextView activityOrderDetailsCodeTv;

    @BindView(R.id.llOrderNum)
    LinearLayout llOrderNum;

    @BindView(R.id.llOrderTime)
    LinearLayout llOrderTime;

    @BindView(R.id.rlYHQ)
    RelativeLayout rlYHQ;

    @BindView(R.id.rlGold)
    RelativeLayout rlGold;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvAddressAdd)
    TextView tvAddressAdd;

    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;

    @BindView(R.id.tvYouHuiQMoney)
    TextView tvYouHuiQMoney;

    @BindView(R.id.tvGold)
    TextView tvGold; //抵扣金额

    @BindView(R.id.jinbi_text)
    TextView jinbiText;  //个数
    @BindView(R.id.jinbi_check)
    CheckBox jinbiCheckBox;

    @BindView(R.id.tvYouHuiMoney)
    TextView tvYouHuiMoney;

    /**
     * Set once showCreateOrder gets a "true" result.
     */
    private boolean orderCreated = false;
    /**
     * When non-empty, packageCollectPresenter.collect is called with it as Alipay payment begins.
     */
    private String tableId;

    private PayRequestPresenter payRequestPresenter ;
    PackageCollectPresenter packageCollectPresenter;
    /**
     * Present when the screen is opened with an "order_bean" extra; its getOldOrder() value
     * decides which payment flow the pay button and requestOrder take.
     */
    private MyOrderNewBean.ResultDataBean orderBean; //订单列表传过来
    private GoldPresenter goldPresenter;
    private OldOrderPayPresenter oldOrderPayPresenter; //原支付宝-微信
    private OrderDetailPresenter orderDetailPresenter;
    private OrderPayPresenter orderPayPresenter ;
    private OrderStatePresenter orderStatePresenter;


    /**
     * Base amount before coupon and gold; updatePrice and the gold cap parse it as a number.
     */
    private String price;
    private  SignChecker signChecker;
    /**
     * Splits a millisecond count into hours, minutes and seconds and pads each to two digits, e.g.
     * 3,725,000 ms gives hour 1, minute 2 and second 5, so "01:02:05". Hours are not capped, so
     * 100 hours prints "100:00:00", and a negative field appends nothing.
     */
    public static String formatTime(Long ms) {
        // The Integer constants unbox in the Long arithmetic below, so all divisions are
        // whole-number divisions that drop any remainder.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;

        Long hour = ms / hh;
        Long minute = (ms - hour * hh) / mi;
        Long second = (ms - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }
        } else {
            if (hour == 0) {
                sb.append("00:");
            }

        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }
        } else {
            if (minute == 0) {
                sb.append("00:");
            }

        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append(second);
            }
        } else {
            if (second == 0) {
                sb.append("00");
            }

        }
        return sb.toString();
    }


    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.acticity_order_details;
    }

    /**
     * Runs the setup in order: list and adapter, intent values, initial prices, then the
     * presenters, and last the request for the server's order details.
     */
    @Override
    public void initData() {
        // Registration lets requestOrder receive WxOrderEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        orderItems = new ArrayList<>();
        ZYApplicationLike.getInstance().addPayActivity(this);


        orderItemAdapter = new OrderItemAdapter(this, orderItems, com.zalronix.zybuilder.R.layout.order_title_item);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(orderItemAdapter);
        // Initial order id; it is replaced below when an order bean was passed.
        orderId = getIntent().getStringExtra("OrderId");
        state = getIntent().getStringExtra("State");
        tableId = getIntent().getStringExtra("TableId");


        logBuffer = new StringBuffer();
        orderType = getIntent().getStringExtra("orderType");
        payReq = new PayReq();
        // Null when the screen was not opened with an order bean, and the else branch below then
        // reads plain extras.
        orderBean = (MyOrderNewBean.ResultDataBean) getIntent().getSerializableExtra("order_bean");


        // Coupon and gold rows stay hidden until showData gets a coupon or gold response.
        rlYHQ.setVisibility(View.GONE);//优惠券
        rlGold.setVisibility(View.GONE);//金币
        activity_order_details_jinbi.setVisibility(View.GONE);
        if (orderBean != null) {
            // getOldOrder() == 2 uses the numeric order id; any other value uses the trade number
            // as the id for all later calls.
            if (orderBean.getOldOrder() == 2) {   //订单2
                orderId = orderBean.getOrderId() + "";

            } else {  //订单1 trade_no
                orderId = orderBean.getTradeNo();

            }
            // This local cash shadows the field, so the field cash is not set here; updatePrice or
            // showOrderDetails sets it later.
            String cash = "";
            // getPayType() == 2 takes the split cash; any other value takes the arrears cash.
            if (orderBean.getPayType() == 2) {
                cash = orderBean.getSplitCash();
            } else {
                cash = orderBean.getQianFeiCash();

            }
            price = cash;
            tvOldMoney.setText("￥" + cash);
            tvAllMoney.setText("￥" + cash);
            orderDetailsPriceT.setText("￥" + cash);
            activityOrderDetailsCode.setText(orderBean.getOrderId() + "");
            activityOrderDetailsCodeTv.setText(orderBean.getCreateDate());
            // Each sub-order becomes one list row holding only the resource name and sale cash.
            if (ListUtils.isNotEmpty(orderBean.getSubOrderList())) {
                for (int i = 0; i < orderBean.getSubOrderList().size(); i++) {
                    ZYOrderDetails.DataBean item = new ZYOrderDetails.DataBean();
                    item.setPackageName(orderBean.getSubOrderList().get(i).getResourceName());
                    item.setPayCash(orderBean.getSubOrderList().get(i).getSaleCash() + "");
                    orderItems.add(item);
                }
                orderItemAdapter.notifyDataSetChanged();
            }
        } else {
            // Without a bean, the package id, name, price, display order id and date all come from
            // separate extras.
            packageId = getIntent().getIntExtra("packageId", 0);
            String packageTypeName = getIntent().getStringExtra("packageTypeName");
            String Price = getIntent().getStringExtra("Price");
            String OrderId2 = getIntent().getStringExtra("OrderId2");
            String date = getIntent().getStringExtra("date");
            activityOrderDetailsCode.setText(OrderId2);
            activityOrderDetailsCodeTv.setText(date);
            price = Price;
            ZYOrderDetails.DataBean item = new ZYOrderDetails.DataBean();
            item.setPackageName(packageTypeName);
            item.setPayCash(Price);
            orderItems.add(item);
            orderItemAdapter.notifyDataSetChanged();
            tvOldMoney.setText("￥" + Price);
            tvAllMoney.setText("￥" + Price);
            orderDetailsPriceT.setText("￥" + Price);


        }
        // Created after orderId and packageId are final, since these presenters take them at
        // construction.
        packageCollectPresenter = new PackageCollectPresenter(this, packageId + "");
        payRequestPresenter = new PayRequestPresenter(this);
        goldPresenter = new GoldPresenter(this);
        orderDetailPresenter = new OrderDetailPresenter(this);
        // Starts the load chain: showOrderDetails handles the reply and then requests coupons and
        // gold.
        orderDetailPresenter.getOrderDetails(orderId, orderType);


    }

    /**
     * Does nothing beyond the base class.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * One handler for all tappable views, routed by view id.
     */
    @OnClick({R.id.activity_order_details_weixin, R.id.activity_order_details_zhifubao,
            R.id.pay_order_but, R.id.tvKF, R.id.lnzt_jt_image, R.id.rlAddress,R.id.rlYHQ,R.id.tv_gold_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                // remainTime is only set once the countdown has ticked, so the leave prompt
                // appears only while an order timer is running; its left button closes the screen
                // and its right button keeps it open.
                if (remainTime != null && !remainTime.equals("")) {
                    ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                            .setOnLeftClickListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onClick() {
                                    finish();
                                }
                            }).show(ZYOrderDetailsActivity.this.getSupportFragmentManager());
                } else {
                    finish();
                }
                break;
            case R.id.tvKF:
                startActivity(new Intent(mContext, ZYFuntalkActivity.class));
                break;
            case R.id.rlAddress:
                startActivity(new Intent(mContext, ZYAddressListActivity.class));
                break;
            // Selecting a method only sets isAlipay and swaps the two icons; nothing is sent until
            // the pay button is pressed.
            case R.id.activity_order_details_zhifubao:
                isAlipay = true;
                zhifubaoCheckBox.setImageDrawable(getResources().getDrawable(com.zalronix.zybuilder.R.drawable.zf_y));
                weixinCheckBox.setImageDrawable(getResources().getDrawable(com.zalronix.zybuilder.R.drawable.zf_w));
                break;
            case R.id.activity_order_details_weixin:
                isAlipay = false;
                weixinCheckBox.setImageDrawable(getResources().getDrawable(com.zalronix.zybuilder.R.drawable.zf_y));
                zhifubaoCheckBox.setImageDrawable(getResources().getDrawable(com.zalronix.zybuilder.R.drawable.zf_w));
                break;
            case R.id.rlYHQ:
                // Opens the coupon picker only when unused coupons exist; request code 111 is
                // matched together with result code 222 in onActivityResult.
                if (hasYouHuiQuan) {
                    Intent intent = new Intent(mContext, ZYCouponActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("fullMoney", price);
                    startActivityForResult(intent, 111);
                }
                break;
            // Information dialog with a single button that only closes it.
            case R.id.tv_gold_info:
                ConfirmDialog.newInstance(" 金币使用规则","金币支付不得超过每笔订单应付金额的5%\n\n金币一旦使用，不管订单是否完成，不予退回","","我知道了")
                        .setSingleButton(true)
                        .setOnRightClickListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show(getSupportFragmentManager());

                break;


            // Payment path depends on whether a bean exists, its getOldOrder() value, and
            // isAlipay.
            case R.id.pay_order_but://确认付款
                // Created lazily with the current orderId, so the no-bean path below can use it.
                if (orderPayPresenter == null) {
                    orderPayPresenter = new OrderPayPresenter(this, orderId);
                }
                if(orderBean != null){
                    // For getOldOrder() == 2, WeChat goes through getWxPayInfo, which leads to
                    // showWxPayInfo, and Alipay goes through OldOrderPayPresenter.requestPay("0").
                    if (orderBean.getOldOrder() == 2) {
                        if (!isAlipay) {
                            if (TextUtils.isEmpty(orderId)){
                                return;
                            }
                            if (AppUtils.isWeixinAvailable(this)) {
                                // A fresh presenter replaces the lazy one just before WeChat
                                // payment info is requested.
                                orderPayPresenter = new OrderPayPresenter(this, orderId);
                                orderPayPresenter.getWxPayInfo();
                            }else {
                                ToastUtils.show("请先安装微信");
                            }


                        } else {
                            oldOrderPayPresenter = new OldOrderPayPresenter(this, orderId);
                            oldOrderPayPresenter.requestPay("0");
                        }
                    }else {
                        if (orderPayPresenter == null) {
                            orderPayPresenter = new OrderPayPresenter(this, orderId);
                        }
                        if(!isAlipay){
                            if(AppUtils.isWeixinAvailable(this)){
                                // Code 6 asks for WeChat info and 5 for Alipay; showPayInfo
                                // receives the same code and branches on 6.
                                orderPayPresenter.getPayInfo(orderId,6);

                            }else{
                                ToastUtils.show("请先安装微信");

                            }
                        }else {
                            orderPayPresenter.getPayInfo(orderId,5);

                        }



                    }
                }else {
                    // Without a bean this uses the presenter created at the top of this case.
                    if(!isAlipay){
                        if(AppUtils.isWeixinAvailable(this)){
                            orderPayPresenter.getPayInfo(orderId,6);

                        }else{
                            ToastUtils.show("请先安装微信");

                        }
                    }else {
                        orderPayPresenter.getPayInfo(orderId,5);

                    }



                }






                break;
        }
    }



    /**
     * Receives the chosen coupon: its id comes as an int and is kept as text, its amount as text,
     * and the total is recomputed with the current gold.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 222) {
            if (data != null) {
                tvYouHuiMoney.setTextColor(Color.parseColor("#F04F40"));
                youHuiQuanId = data.getIntExtra("yhqID", 0) + "";
                youHuiMoney = data.getStringExtra("yhqMoney");
                tvYouHuiMoney.setText("￥" + youHuiMoney);
                updatePrice(youHuiMoney, goldUsed);
            } else {
                // A 222 result without data clears the coupon id but leaves the amount and the
                // shown total unchanged.
                youHuiQuanId = "";
            }

        }

    }


    /**
     * Total is price minus coupon minus gold, e.g. price "100", coupon "10" and 5 gold give 85.0,
     * shown as "￥85.0". Both strings must parse as numbers, since parseDouble throws otherwise.
     */
    private void updatePrice(String youHuiMoney, int goldUsedTemp) {
        double tempVal = Double.parseDouble(price) - Double.parseDouble(youHuiMoney);
        tempVal = tempVal - goldUsedTemp * 1.0;
        tvAllMoney.setText("￥" + tempVal);
        orderDetailsPriceT.setText("￥" + tempVal);
        // Stored so a later WeChat prepay request charges the discounted amount.
        cash = tempVal + "";
        tvGold.setText("-￥" + goldUsedTemp);
    }

    /**
     * Handles two kinds of result: the coupon list and the user's gold balance.
     */
    @Override
    public void showData(Object data) {
        if (data instanceof YouHuiQBean) {
            rlYHQ.setVisibility(View.VISIBLE);

            // Only the first coupon group's unused list decides whether the picker can open.
            if (ListUtils.isNotEmpty(((YouHuiQBean) data).getData().get(0).getWeiShiYong())) {
                hasYouHuiQuan = true;
                tvYouHuiMoney.setText("请选择");
            } else {
                tvYouHuiMoney.setText("暂无可用优惠券");
                hasYouHuiQuan = false;
            }

        } else if (data instanceof ZYGoldNumBean) {
            ZYGoldNumBean goldNumBean = (ZYGoldNumBean) data;
            if (goldNumBean != null && goldNumBean.getResultData() != null) {
                rlGold.setVisibility(View.VISIBLE);
                activity_order_details_jinbi.setVisibility(View.VISIBLE);
                // Gold is capped at 5% of price, truncated to a whole number, e.g. price 99.9
                // gives 4.995, then 4; with 10 coins the user spends 4. An unparsable price leaves
                // the cap at 0, so no gold is used.
                int totalGold=goldNumBean.getResultData().getGoldSum();
                int goldMax = 0;  //可使用金币最大值
                try {
                     goldMax=(int) (Double.parseDouble(price)*0.05);
                }catch (Exception e){
                    // 价格无法解析时不可使用金币
                }

                // loadGold is only requested at the end of showOrderDetails, after that method
                // disabled this checkbox, so this reply re-enables it and applies gold at once.
                jinbiCheckBox.setEnabled(true);
                jinbiCheckBox.setChecked(true);
                goldUsed=totalGold>goldMax?goldMax:totalGold;
                jinbiText.setText("共有" + totalGold + "金币，可使用"+goldUsed +"金币");

                updatePrice(youHuiMoney, goldUsed);
                final int maxUsable = goldMax;
                // The listener is set after setChecked(true), so that initial check does not fire
                // it; checking again reapplies the capped amount and unchecking sets gold to 0.
                jinbiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if(totalGold>maxUsable){
                                goldUsed=maxUsable;
                            }else {
                                goldUsed=totalGold;
                            }
                        } else {
                            goldUsed=0;
                        }



                        updatePrice(youHuiMoney, goldUsed);
                    }
                });


            }
        }
    }

    /**
     * On a "true" result, records the new order id and starts payment with the selected method;
     * only the Alipay branch calls collect here.
     */
    @Override
    public void showCreateOrder(CreateOrderId orderId) {
        if (orderId.getResult().equals("true")) {
            orderCreated = true;
            this.orderId = orderId.getOrderId();
            if (!isAlipay) {
                if (TextUtils.isEmpty(this.orderId)){
                    return;
                }
                if (AppUtils.isWeixinAvailable(this)) {
                    orderPayPresenter = new OrderPayPresenter(this, this.orderId);
                    orderPayPresenter.getWxPayInfo();
                }else {
                    ToastUtils.show("请先安装微信");
                }


            } else {

                oldOrderPayPresenter = new OldOrderPayPresenter(this, this.orderId);
                oldOrderPayPresenter.requestPay("0");
                if (!TextUtils.isEmpty(tableId)) {
                    packageCollectPresenter.collect(tableId, this.orderId);
                }
            }
        }
    }

    /**
     * Fills the list with every returned entry but takes the header fields, cash, gold, timer and
     * address from the first entry only.
     */
    @Override
    public void showOrderDetails(ZYOrderDetails body) {
        if (ListUtils.isNotEmpty(body.getData())) {

            orderItems.clear();
            orderItems.addAll(body.getData());
            orderItemAdapter.notifyDataSetChanged();
            packageName = body.getData().get(0).getPackageName();
            activityOrderDetailsCode.setText(body.getData().get(0).getOrderId());
            activityOrderDetailsCodeTv.setText(body.getData().get(0).getCreateDate());
            // The server's cash replaces any earlier total, and tvOldMoney shows that entry's
            // payCash.
            cash = body.getData().get(0).getCash();
            orderDetailsPriceT.setText("￥" + cash);
            tvAllMoney.setText("￥" + cash);
            jinbiText.setText("已使用" + body.getData().get(0).getGold() + "金币");
            tvGold.setText("-￥" + body.getData().get(0).getGold());
            // Gold shown here is already used on the order, so the checkbox is locked checked
            // until a later gold response changes it.
            jinbiCheckBox.setChecked(true);
            jinbiCheckBox.setEnabled(false);
            tvOldMoney.setText("￥" + (body.getData().get(0).getPayCash()));

            // The remaining time is in minutes, e.g. "15" gives 900,000 ms and a display near
            // "00:15:00"; a non-numeric value makes parseLong throw.
            if (!(body.getData().get(0).getShengTime() == null) && !body.getData().get(0).getShengTime().equals("")) {

                // Cancelling the previous timer keeps two timers from updating the text and
                // closing the screen at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                long time = Long.parseLong(body.getData().get(0).getShengTime()) * 60  * 1000;
                countDownTimer = new OrderCountDownTimer(time, 1000);
                countDownTimer.start();
            }



            // The address block shows only when the first address has a non-blank mobile;
            // otherwise the add-address prompt takes its place.
            if (ListUtils.isNotEmpty(body.getData().get(0).getListAddr()) && ListUtils.isNotBlank(body.getData().get(0).getListAddr().get(0).getMobile())) {

                ZYOrderDetails.DataBean.ListAddrBean listAddrBean = body.getData().get(0).getListAddr().get(0);
                tvName.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvAddressTitle.setVisibility(View.VISIBLE);
                tvAddressAdd.setVisibility(View.INVISIBLE);


                tvName.setText(listAddrBean.getXingMing());
                tvPhone.setText(listAddrBean.getMobile());
                tvAddressTitle.setText(listAddrBean.getProvince() + listAddrBean.getCity() + listAddrBean.getAddress());


            } else {
                tvName.setVisibility(View.GONE);
                tvPhone.setVisibility(View.GONE);
                tvAddressTitle.setVisibility(View.GONE);
                tvAddressAdd.setVisibility(View.VISIBLE);
            }


            if (ListUtils.isNotBlank(body.getData().get(0).getYouHuiJinE())) {
                tvYouHuiMoney.setText("￥" + body.getData().get(0).getYouHuiJinE());
            } else {
                tvYouHuiMoney.setText("￥0");
            }
            tvYouHuiMoney.setTextColor(Color.parseColor("#F04F40"));
        }
        // The coupons and gold coins to take off are asked for once the order stands.
        payRequestPresenter.loadCoupons();
        // Both requests run even when the body has no data, so the coupon and gold rows can still
        // appear.
        goldPresenter.loadGold();


    }

    /**
     * Message code tying the Alipay worker thread's result to payHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * The order string is Base64-decoded first, and an empty result stops here without paying.
     * PayTask.payV2 blocks, so it runs on a new thread and hands its result map to payHandler on
     * the main thread.
     */
    @Override
    public void showAliPayInfo(ZYOrderPayAliInfo body) {
        final String payInfo = decodeBase64(body.getData().getOrderString());
        if (!payInfo.equals("")) {
            if (!TextUtils.isEmpty(tableId)) {
                packageCollectPresenter.collect(tableId, orderId);
            }


            // 支付宝支付需在子线程中调用
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZYOrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;

                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Every field comes already signed from the server; the request only has to be sent. The API
     * object is created first so isWeixinInstalled can ask it before scanning installed packages.
     */
    @Override
    public void showWxPayInfo(ZYOrderPayWxInfo info) {
        wxApi = WXAPIFactory.createWXAPI(this, info.getResultData().getAppid());
        if (isWeixinInstalled(this)) {
            PayReq payReq = new PayReq();
            payReq.appId = info.getResultData().getAppid();
            payReq.partnerId = info.getResultData().getPartnerid();
            payReq.prepayId = info.getResultData().getPrepayid();
            payReq.nonceStr = info.getResultData().getNonceStr();
            payReq.timeStamp = info.getResultData().getTimeStamp();
            payReq.packageValue = info.getResultData().getPackageValue();
            payReq.sign = info.getResultData().getSign();
            payReq.extData = "wx_course_pay";
            wxApi.sendReq(payReq);
        } else {
            Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the main thread because EventBus delivers it with ThreadMode.MAIN. Type -2 shows the
     * fail dialog; every other type counts as done, and for getOldOrder() == 2 the server is asked
     * for the order state, which arrives in showOrderState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestOrder(WxOrderEvent wxOrderEvent) {
        // -2：用户取消支付
        if (wxOrderEvent.type == -2) {
            showPayFailDialog();
        } else {
            if (orderBean != null) {
                if (orderBean.getOldOrder() == 2) {
                    orderStatePresenter = new OrderStatePresenter(this, orderId);
                    orderStatePresenter.getOrderState("");
                } else {
                    ToastUtils.show("支付成功");
                    Intent intent = new Intent(this, ZYMyOrderActivity.class);
                    intent.putExtra("isOrder", 1);
                    startActivity(intent);
                    finish();
                }

            } else {
                ToastUtils.show("支付成功");
                Intent intent = new Intent(this, ZYMyOrderActivity.class);
                intent.putExtra("isOrder", 1);
                startActivity(intent);
                finish();
            }

        }
    }

    /**
     * A null result data ends with a toast. Code 6 sends a WeChat request built from the server's
     * values; any other code runs the Alipay body as given, without the Base64 step that
     * showAliPayInfo applies.
     */
    @Override
    public void showPayInfo(OrderPayInfoNew opin, int payType) {
        OrderPayInfoNew.ResultDataBean resultData = opin.getResultData();
        if (resultData == null) {
            Toast.makeText(this, "服务器异常，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        if (payType == 6) {

            if (isWeixinInstalled(this)) {
                wxApi = WXAPIFactory.createWXAPI(this, resultData.getAppId());
                PayReq payReq = new PayReq();
                payReq.appId = resultData.getAppId();
                payReq.partnerId = resultData.getPartnerId();
                payReq.prepayId = resultData.getPrepayId();
                payReq.nonceStr = resultData.getNonceStr();
                payReq.timeStamp = resultData.getTimeStamp();
                payReq.packageValue = resultData.getPackageValue();
                payReq.sign = resultData.getSign();
                payReq.extData = "wx_course_pay";
                wxApi.sendReq(payReq);
            } else {
                Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!TextUtils.isEmpty(resultData.getAliPayBody())) {
                if (!TextUtils.isEmpty(tableId)) {
                    packageCollectPresenter.collect(tableId, orderId);
                }
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ZYOrderDetailsActivity.this);
                        Map<String, String> result = alipay.payV2(resultData.getAliPayBody(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;

                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

    }

    /**
     * Null or empty input gives "" so callers can test for an empty payment string; decoded bytes
     * become text with the platform default charset.
     */
    public static String decodeBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return new String(Base64.decode(input.getBytes(), Base64.DEFAULT));
    }

    /**
     * Built on the main thread with the no-argument constructor, so it is bound to that thread's
     * looper and handleMessage can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Any status other than 9000, including a cancel, shows the fail dialog.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        Intent intent = new Intent(mContext, ZYMyOrderActivity.class);
                        intent.putExtra("isOrder", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        showPayFailDialog();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Only the exact text "True" counts as paid; anything else shows the fail dialog.
     */
    @Override
    public void showOrderState(ZYGetOrderState data) {
        if (data.getData().getState().equals("True")) {

            ToastUtils.show("支付成功");
            Intent intent = new Intent(this, ZYMyOrderActivity.class);
            intent.putExtra("isOrder", 1);
            startActivity(intent);
            finish();

        } else {
            showPayFailDialog();
        }
    }

    /**
     * Stores the parameters, order id and notify URL before starting WxPrepayTask, because its
     * background step reads them; its completion then calls payWithWeixin.
     */
    @Override
    public void showWeiXinPayParms(ZYWeiXinPayParms changeData) {
        weiXinPayParms = changeData;
        wxOrderId = changeData.getWxOrderId();
        notifyUrl = changeData.getnotify_url();
        wxApi = WXAPIFactory.createWXAPI(this, changeData.getAppID());


        new WxPrepayTask().execute("https://api.mch.weixin.qq.com/pay/unifiedorder");//统一下单链接
    }


    /**
     * Fills payReq from the prepay response. A null prepayMap stops with a toast, while a map
     * without prepay_id still sends a null prepay id.
     */
    private void payWithWeixin(ZYWeiXinPayParms changeData) {

        payReq.appId = changeData.getAppID();
        payReq.partnerId = changeData.getMchID();
        if (prepayMap != null) {
            payReq.prepayId = prepayMap.get("prepay_id");
            payReq.packageValue = "Sign=WXPay";
        } else {
            Toast.makeText(this, "prepayid为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Timestamp is in whole seconds, and the nonce is a fresh 32-character hex string.
        payReq.nonceStr = randomNonce();
        payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);


        // Parameters go in alphabetical key order, because buildSign joins them in list order
        // without sorting.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", payReq.appId));
        signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        signParams.add(new BasicNameValuePair("package", payReq.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));

        payReq.sign = buildSign(signParams, changeData);

        logBuffer.append("sign\n" + payReq.sign + "\n\n");

        // The app id is registered with the API object before the request is sent.
        wxApi.registerApp(changeData.getAppID());
        wxApi.sendReq(payReq);
        // Coupon and order id are stored in prefs only when both are non-blank.
        if (ListUtils.isNotBlank(youHuiQuanId) && ListUtils.isNotBlank(savedOrderId)) {

            //调用微信支付时存下优惠券id和订单id
            PrefsUtil.put(mContext, "youHuiQuanId", youHuiQuanId);
            PrefsUtil.put(mContext, "orderId", savedOrderId);
        }
    }

    /**
     * Joins each pair as "name=value&", appends "key=" plus the API key, and hashes to lower-case
     * hex, e.g. "appid=A&noncestr=N&...&timestamp=T&key=K".
     */
    private String buildSign(List<NameValuePair> signParams, ZYWeiXinPayParms changeData) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signParams.size(); i++) {
            sb.append(signParams.get(i).getName());
            sb.append('=');
            sb.append(signParams.get(i).getValue());
            sb.append('&');
        }
        logBuffer.append("sign str\n" + sb.toString() + "\n\n");
        sb.append("key=");
        sb.append(changeData.getApiKey());

        String appSign = md5Hex(sb.toString().getBytes());
        return appSign;
    }

    /**
     * Hashes a random number from 0 to 9999, giving a 32-character lower-case hex string.
     */
    private String randomNonce() {
        Random rd = new Random();
        return md5Hex(String.valueOf(rd.nextInt(10000)).getBytes());
    }


    /**
     * The 16-byte MD5 digest becomes 32 hex characters, high nibble first, e.g. byte 0xA3 gives
     * 'a' then '3'. The & 0xf mask drops the sign bits a negative byte brings into the shift. Any
     * exception returns null.
     */
    private String md5Hex(byte[] buffer) {
        char hexDigits[] = { // 用来将字节转换成 16 进制表示的字符
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
                'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest encrypter = MessageDigest.getInstance("MD5");
            encrypter.update(buffer);
            byte[] tmp = encrypter.digest();
            char[] str = new char[tmp.length * 2];
            int k = 0;
            for (int i = 0; i < tmp.length; i++) {
                byte byte0 = tmp[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fields are added in alphabetical key order, the upper-case MD5 sign is computed over them,
     * and "sign" is appended last. total_fee is cash in cents, e.g. "85.5" gives 8550, and an
     * empty cash sends "0".
     */
    private String buildPrepayXml() {
        try {
            String randomNonce = randomNonce();

            List<NameValuePair> xml = new LinkedList<NameValuePair>();
            xml.add(new BasicNameValuePair("appid", weiXinPayParms.getAppID()));
            xml.add(new BasicNameValuePair("body", getString(R.string.app_name) + "-" + (TextUtils.isEmpty(packageName) ? "课程购买" : packageName)));
            xml.add(new BasicNameValuePair("mch_id", weiXinPayParms.getMchID()));
            xml.add(new BasicNameValuePair("nonce_str", randomNonce));
            xml.add(new BasicNameValuePair("notify_url", notifyUrl));
            xml.add(new BasicNameValuePair("out_trade_no", wxOrderId));
            xml.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
            xml.add(new BasicNameValuePair("total_fee", TextUtils.isEmpty(cash) ? "0" : String.valueOf(Math.round(Float.valueOf(cash) * 100f))));
            xml.add(new BasicNameValuePair("trade_type", "APP"));
            String sign = signMd5Upper(xml);
            xml.add(new BasicNameValuePair("sign", sign));
            String values = toXml(xml);
            // The text is encoded with the default charset, then each byte is read back as one
            // ISO-8859-1 character. Any exception, including a non-numeric cash, returns null.
            return new String(values.getBytes(), "ISO8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将参数列表拼成xml文档
     */
    private String toXml(List<NameValuePair> params) {
        // Wraps each pair as an element under one xml root, in list order, writing values exactly
        // as given.
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for (int i = 0; i < params.size(); i++) {
            sb.append("<" + params.get(i).getName() + ">");
            sb.append(params.get(i).getValue());
            sb.append("</" + params.get(i).getName() + ">");
        }
        sb.append("</xml>");
        return sb.toString();
    }

    /**
     * Same joining as buildSign, but the key comes from weiXinPayParms, nothing is logged, and the
     * hash is upper case.
     */
    private String signMd5Upper(List<NameValuePair> signParams) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signParams.size(); i++) {
            sb.append(signParams.get(i).getName());
            sb.append('=');
            sb.append(signParams.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(weiXinPayParms.getApiKey());

        String appSign = md5Hex(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * 解析xml文档
     */
    public Map<String, String> parseXml(String xml) {
        // Builds a flat map of element name to text for each child of the root; the root "xml" tag
        // is skipped. nextText moves the parser to the element's end tag, and a child with its own
        // elements makes it throw, so any such error returns null.
        Map<String, String> map = null;
        try {
            map = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
            parser.setInput(new StringReader(xml)); // 设置输入流

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(nodeName)) {
                            map.put(nodeName, parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            Log.e("Simon", "----" + e.toString());
            return null;
        }
        return map;
    }

    /**
     * The progress dialog opens on the main thread, the network round trip runs in the background,
     * and the parsed map is handed back on the main thread.
     */
    private class WxPrepayTask extends AsyncTask<String, Void, Map<String, String>> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(ZYOrderDetailsActivity.this, "提示", "正在提交订单");
        }

        @Override
        protected Map<String, String> doInBackground(String... strings) {
            // With no format arguments, String.format returns the URL text unchanged.
            String url = String.format(strings[0]);
            String prepayXml = buildPrepayXml();
            // The prepay XML is posted to the given URL, and the reply bytes are read as text for
            // parseXml.
            byte[] buf = AppletsUtils.httpPost(url, prepayXml);
            String content = new String(buf);

            Map<String, String> xml = parseXml(content);
            return xml;
        }

        @Override
        protected void onPostExecute(Map<String, String> stringStringMap) {
            super.onPostExecute(stringStringMap);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // prepayMap takes the parsed map even when it is null, and payWithWeixin checks for
            // that.
            logBuffer.append("prepay_id\n" + (stringStringMap == null ? null : stringStringMap.get("prepay_id")) + "\n\n");
            prepayMap = stringStringMap;
            payWithWeixin(weiXinPayParms);
        }
    }

    /**
     * Asks the WeChat API object first when it exists; otherwise scans installed packages for the
     * WeChat package name, ignoring case.
     */
    public boolean isWeixinInstalled(Context mContext) {
        if (wxApi != null && wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            return true;
        }
        PackageManager pManager = mContext.getPackageManager();
        List<PackageInfo> pgList = pManager.getInstalledPackages(0);
        if (pgList != null) {
            for (int i = 0; i < pgList.size(); i++) {
                if (pgList.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Formatted remaining time, null until the first tick; the back arrow and onBackPressed prompt
     * before leaving once it is set.
     */
    private String remainTime;

    /**
     * Inner class so it can update this screen's views and call finish when the time runs out.
     */
    class OrderCountDownTimer extends CountDownTimer {
        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            finish();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check lets a tick that arrives without the bound view skip the update.
            if (activityOrderDetailsTime != null) {
                remainTime = formatTime(millisUntilFinished);
                activityOrderDetailsTime.setText("支付订单将在" + remainTime + "后取消");
            }
        }
    }

    /**
     * Same leave prompt as the back arrow: it only appears once the countdown has ticked.
     */
    @Override
    public void onBackPressed() {
        if (remainTime != null && !remainTime.equals("")) {
            ConfirmDialog.newInstance("温馨提示", "您的订单长时间不支付会被取消，请尽快完成支付", "确认离开", "继续支付")
                    .setOnLeftClickListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    }).show(this.getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * Cancelling stops later ticks and the finish call after destruction; unregistering matches
     * the register in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by Alipay failure, WeChat cancel and an unpaid order state; the dialog has one button
     * and starts nothing.
     */
    private void showPayFailDialog() {
        ConfirmDialog.newInstance("提示", "1.支付失败请重试\n" + "2.联系客服帮您解决", "", "知道了")
                .show(getSupportFragmentManager());
    }

    /**
     * These contract callbacks do nothing, so refused orders, empty replies, errors and sign
     * results are not shown on this screen.
     */
    @Override
    public void showOrderRefused(OrderRefusedBean data) {

    }

    @Override
    public void showEmpty(EmptyBean data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showResult(Object dialog, Object record) {

    }
}
