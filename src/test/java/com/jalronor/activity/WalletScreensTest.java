/*
 * Runs the wallet, bills, shop, dress and VIP screens under Robolectric against TestBackend, which
 * is started before every test. Accounts get money through server calls: /task/signIn grants the
 * sign-in reward, and earnTen has a fresh account give gifts so that the target gains earnings.
 * Tests then build screens, act through views and the latest dialog, and wait on toast or view
 * text with TestBackend.waitFor. What the server received is read from BackendState's static
 * fields by reflection. One test switches the backend to empty answers and restarts it in a
 * finally block so that later tests get normal answers.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.backend.BackendState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/** The wallet, bills, shop, dress and VIP screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Matches only on exact text, so an earlier toast with the same text satisfies the wait at
        // once.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View signInButton() {
        // Null until some dialog has shown; after that it is the latest dialog's siginView, which
        // is null when that dialog lacks the view.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.siginView);
    }

    @Test
    public void signInRewardShowsInTheWalletAndARechargeEndsUnpaid() throws Exception {
        UserInfo me = TestBackend.signIn("13900020001");
        MyApplication.getInstance().setUserInfo(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sign-in dialog's button is awaited until enabled, which happens after the sign-in
        // status loads.
        main.findViewById(R.id.signInView).performClick();
        TestBackend.waitFor(() -> signInButton() != null && signInButton().isEnabled());
        signInButton().performClick();
        waitForToast("签到成功～");

        PayRechargeActivity wallet = Robolectric.buildActivity(PayRechargeActivity.class).setup().get();
        final TextView moneyView = wallet.findViewById(R.id.moneyView);
        // The sign-in reward shows as a balance of "10".
        TestBackend.waitFor(() -> moneyView.getText().toString().equals("10"));
        // The first page's confirm starts a recharge; cancelled payment gives a toast, and the
        // server balance stays 10.
        wallet.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvConfirm).performClick();
        waitForToast("取消支付");
        assertTrue(TestBackend.post("/wallet/loadMoney", "token", me.getData().getToken()).contains("\"money\":10,"));
    }

    /** Gives the user earnings: a new user signs in for its reward and sends two lollipops. */
    private static void earnTen(UserInfo to, String giverPhone) throws Exception {
        // A fresh giver signs in for its reward and spends it on two gifts with giftId "2" to the
        // target.
        String token = TestBackend.signIn(giverPhone).getData().getToken();
        TestBackend.post("/task/signIn", "token", token);
        TestBackend.post("/giftgivewallet/give", "token", token, "toUid", String.valueOf(to.getData().getId()), "giftId", "2", "num", "2");
    }

    private static int itemCount(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void earningsTurnIntoCoinsAndBothBillsShowIt() throws Exception {
        UserInfo me = TestBackend.signIn("13900020011");
        earnTen(me, "13900020012");
        MyApplication.getInstance().setUserInfo(me);
        PayRechargeActivity wallet = Robolectric.buildActivity(PayRechargeActivity.class).setup().get();
        ((ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(1);
        final TextView moneyView = wallet.findViewById(R.id.moneyView);
        final View earnings = wallet.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        // The gifts show as earnings of 10 with one earnings record.
        TestBackend.waitFor(() -> moneyView.getText().toString().equals("10") && itemCount(earnings) == 1);
        assertEquals("我的收益", ((TextView) wallet.findViewById(R.id.moneyTypeView)).getText().toString());

        // Exchanging after confirmation converts all earnings, leaving 0, so a second try fails at
        // once with a toast and no dialog.
        wallet.findViewById(R.id.transformView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("兑换成功");
        TestBackend.waitFor(() -> moneyView.getText().toString().equals("0"));
        wallet.findViewById(R.id.transformView).performClick();
        assertEquals("当前收益不足，暂时无法兑换哦~", ShadowToast.getTextOfLatestToast());

        wallet.findViewById(R.id.zhangdanView).performClick();
        Intent bills = shadowOf(wallet).getNextStartedActivity();
        // Bills opened from the earnings page carry type 1, and after the exchange that list holds
        // two entries.
        assertEquals(1, bills.getExtras().getInt("type"));
        final View gainBills = Robolectric.buildActivity(ZhangDanActivity.class, bills).setup().get().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> itemCount(gainBills) == 2);
        ((ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(0);
        TestBackend.waitFor(() -> moneyView.getText().toString().equals("10"));
        wallet.findViewById(R.id.zhangdanView).performClick();
        final View coinBills = Robolectric.buildActivity(ZhangDanActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> itemCount(coinBills) == 1);
    }

    @Test
    public void shopSellsForCoinsUntilTheyRunOutAndVipItemsOnlyToVips() throws Exception {
        UserInfo me = TestBackend.signIn("13900020021");
        // The reward gives this user 10 coins, exactly the price shown for one item.
        TestBackend.post("/task/signIn", "token", me.getData().getToken());
        MyApplication.getInstance().setUserInfo(me);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        final RecyclerView products = shop.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> products.getChildCount() > 0);
        products.getChildAt(0).performClick();
        View buttonView = shop.findViewById(R.id.buttonView);
        EditText numView = buttonView.findViewById(R.id.numView);
        numView.setText("1");
        // "500" is outside 1 to 100, so a toast appears and the field falls back to "1", priced at
        // 10.
        numView.setText("500");
        assertEquals("请输入范围在1-100之间的整数", ShadowToast.getTextOfLatestToast());
        assertEquals("1", numView.getText().toString());
        assertEquals("10C币", ((TextView) buttonView.findViewById(R.id.moneyView)).getText().toString());
        shop.findViewById(R.id.payView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("购买成功");
        // After the purchase the row's owned count reads "1" and the stored balance is 0, so a
        // second purchase is refused.
        TestBackend.waitFor(() -> ((TextView) products.getChildAt(0).findViewById(R.id.numView)).getText().toString().equals("1"));
        assertEquals(0, MyApplication.getInstance().getUserInfo().getData().getMoney());
        shop.findViewById(R.id.payView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("金额不足");

        // The VIP tab lists two products, and a user without VIP gets a toast without any dialog.
        shop.findViewById(R.id.radioButtonVIP).performClick();
        TestBackend.waitFor(() -> products.getChildCount() == 2);
        products.getChildAt(0).performClick();
        shop.findViewById(R.id.payView).performClick();
        assertEquals("会员身份才可购买", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDressIsPutOnAndTakenOff() throws Exception {
        UserInfo me = TestBackend.signIn("13900020031");
        // Three givers, with phones ending 32 to 34, yield 30 in earnings; all 30 are exchanged
        // and spent on one unit of product 7, which then lists as the single dress.
        for (int i = 2; i <= 4; i++) {
            earnTen(me, "1390002003" + i);
        }
        TestBackend.post("/wallet/transform", "token", me.getData().getToken(), "gain", "30");
        TestBackend.post("/product/walletPay", "token", me.getData().getToken(), "productId", "7", "num", "1");
        MyApplication.getInstance().setUserInfo(me);
        UserDressActivity dresses = Robolectric.buildActivity(UserDressActivity.class).setup().get();
        final RecyclerView list = dresses.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.confirmView).performClick();
        TestBackend.waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.confirmView)).getText().toString().equals("已使用"));
        // Putting the dress on sets getUse to 1 for the entry found by target 2, and a second
        // click turns the label back.
        assertEquals(1, dresses.getUserDressByTarget(2).getUse());
        list.getChildAt(0).findViewById(R.id.confirmView).performClick();
        TestBackend.waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.confirmView)).getText().toString().equals("使用"));
    }

    /** Pulls a list down (dy > 0, refresh) or up (dy < 0, load more) and waits for the answer. */
    private static void pull(View refreshLayout, int dy) throws InterruptedException {
        // Press at y 400, move to 400 + dy and release; with dy -200 the finger ends at 200, which
        // drags upward and loads more.
        refreshLayout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 400, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 400 + dy, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400 + dy, 0));
        // settle lets any request started by the pull finish before the next step.
        TestBackend.settle();
    }

    @Test
    public void anEmptyPageLeavesTheBillsAndEarningsLoadingMore() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900020051"));
        PayRechargeActivity wallet = Robolectric.buildActivity(PayRechargeActivity.class).setup().get();
        TestBackend.settle();
        View earnings = wallet.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.refreshLayout);
        // From here every answer comes back empty, which reads as no page at all.
        TestBackend.answerEmpty();
        // The test has no assertions: it passes when pulling on empty pages throws nothing, and
        // finally restarts the backend with its normal answers.
        try {
            // Type 0 bills are loaded once, then pulled up; the earnings list is pulled both down
            // and up.
            View bills = Robolectric.buildActivity(ZhangDanActivity.class, new Intent().putExtra("type", 0)).setup().get()
                    .findViewById(R.id.refreshLayout);
            TestBackend.settle();
            pull(bills, -200);
            pull(earnings, 200);
            pull(earnings, -200);
        } finally {
            TestBackend.start();
        }
    }

    @Test
    public void aVipOrderEndsUnpaidAndAVipSeesTheEndTime() throws Exception {
        UserInfo me = TestBackend.signIn("13900020041");
        MyApplication.getInstance().setUserInfo(me);
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
        final TextView vipTime = vip.findViewById(R.id.vipTimeVIew);
        // Choosing the six-month option and opening VIP records an order, whose months field must
        // be 6, and payment ends cancelled.
        vip.findViewById(R.id.monthSixLayout).performClick();
        vip.findViewById(R.id.openVipView).performClick();
        waitForToast("取消支付");
        List<?> orders = ReflectionHelpers.getStaticField(BackendState.class, "orders");
        assertEquals(6, (int) ReflectionHelpers.getField(orders.get(orders.size() - 1), "months"));
        ((RadioButton) ((ViewGroup) vip.findViewById(R.id.radioGroupView)).getChildAt(1)).setChecked(true);
        vip.findViewById(R.id.tvConfirm).performClick();
        waitForToast("您还未安装微信客户端");
        assertEquals("开通VIP，点亮图标，享超值福利", vipTime.getText().toString());
        String token = me.getData().getToken();
        assertTrue(TestBackend.post("/web/user/load", "token", token, "uid", String.valueOf(me.getData().getId())).contains("\"isVip\":0"));

        // makeVip marks this phone's account as VIP, so a new screen shows the end time and the
        // renewal label.
        BackendState.makeVip("13900020041", 1);
        final VIPActivity vipNow = Robolectric.buildActivity(VIPActivity.class).setup().get();
        TestBackend.waitFor(() -> ((TextView) vipNow.findViewById(R.id.vipTimeVIew)).getText().toString().startsWith("VIP到期时间："));
        assertEquals("VIP续费", ((TextView) vipNow.findViewById(R.id.openVipView)).getText().toString());
    }
}
