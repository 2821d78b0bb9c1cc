/*
 * Builds the day row at construction from the server's MSignData, one TextView per info entry, and
 * disables the button once today is signed. sign() sends an empty request body. Its callback
 * updates local coins, posts events and dismisses only when the server reports success.
 */
package com.xq.qyad.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gxnn.qmdz.R;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.sign.MSignData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.common.base.event.SignResultEvent;
import app.main.core.event.ShowRewardEvent;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.net.RequestObserver;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * The 7-day sign-in: the days of the cycle (a cash day marked), today's slot, and the sign button.
 * A sign-in is sent to the server, its outcome posted as a SignResultEvent and its award shown
 * by the host (ShowRewardEvent).
 */
public class SignDialog extends Dialog {

    public SignDialog(Activity activity, MSignData data) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.dialog_sign);
        MSignData.User user = data.getSign().getUser();
        ((TextView) findViewById(R.id.sign_title)).setText("已连续签到" + user.getIsSignDays() + "天");
        LinearLayout days = findViewById(R.id.sign_days);
        List<MSignData.Info> info = data.getSign().getInfo();
        // The row has as many slots as the info list holds, not a fixed seven.
        for (int i = 0; i < info.size(); i++) {
            TextView day = new TextView(activity);
            day.setGravity(Gravity.CENTER);
            // Type 3 is labelled cash, and every other type is labelled coins.
            day.setText("第" + (i + 1) + "天\n" + (info.get(i).getType() == 3 ? "现金" : "金币"));
            // A slot counts as done if it is before the streak position, or at it when today is
            // signed. With sevenSignDays 2 and isSignToday 1, slots 0 to 2 are done; with
            // isSignToday 0, only 0 and 1.
            boolean done = i < user.getSevenSignDays() || (i == user.getSevenSignDays() && user.getIsSignToday() == 1);
            day.setBackgroundColor(done ? Color.rgb(0xFF, 0xD8, 0xCC) : Color.rgb(0xF2, 0xF2, 0xF2));
            // The slot at the streak position gets the accent text colour whether or not it is
            // signed yet.
            day.setTextColor(i == user.getSevenSignDays() ? Color.rgb(0xFF, 0x5A, 0x36) : Color.DKGRAY);
            days.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView ok = findViewById(R.id.sign_ok);
        if (user.getIsSignToday() == 1) {
            ok.setText("今日已签到");
            // A disabled button receives no clicks, so once today is signed the listener below
            // never fires.
            ok.setEnabled(false);
        }
        ok.setOnClickListener(v -> sign());
        findViewById(R.id.sign_close).setOnClickListener(v -> dismiss());
    }

    private void sign() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.doSign(ApiClient.body(new BaseBean<Void>())),
                new RequestObserver<BaseResultBean<MSignData>>(getOwnerActivity(), false) {
                    @Override
                    public void onSuccess(BaseResultBean<MSignData> result) {
                        if (result.doesSuccess()) {
                            // Success adds the award to RuntimeData, posts a ShowRewardEvent with
                            // scene 6, the award and "0" vouchers for the host to show, then
                            // closes the dialog. Failure toasts the message and keeps the dialog
                            // open.
                            RuntimeData.getInstance().addCoins(result.getData().getAward());
                            EventBus.getDefault().post(new ShowRewardEvent(6, String.valueOf(result.getData().getAward()), "0", "签到奖励"));
                            dismiss();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                        // Posted on every response that reaches onSuccess, after the branch above,
                        // carrying whether the sign-in succeeded.
                        EventBus.getDefault().post(new SignResultEvent(result.doesSuccess()));
                    }
                });
    }
}
