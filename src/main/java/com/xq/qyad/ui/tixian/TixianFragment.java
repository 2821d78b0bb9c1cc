/*
 * Shows the withdrawable balance and builds one tappable option for each cash entry that getTxData
 * returns. A tap sends applyWithdraw with that entry's type and amount. On success the amount is
 * taken off RuntimeData, the balance is rewritten and a success dialog is shown. showTxSuccess is
 * static so the task centre can show the same dialog.
 */
package com.xq.qyad.ui.tixian;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gxnn.qmdz.R;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.tx.CTxApply;
import com.xq.qyad.bean.tx.MTXData;
import com.xq.qyad.bean.tx.MTXDataCash;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.BaseFragment;

import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.util.data.AppNavigator;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * Withdrawal: the user's vouchers and the cash options of the server's tx data. A withdrawal that
 * succeeds is announced through the host's showTxSuccessAndTxqSendDialog. Arguments: needBack
 * (a back button, when it has a screen of its own) and isTab (it is a host's tab, whose balance
 * is shown afresh each time the tab shows).
 */
public class TixianFragment extends BaseFragment {
    private TextView balance;
    private LinearLayout options;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tixian, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        View back = view.findViewById(R.id.tixian_back);
        // With no arguments the back button stays hidden.
        back.setVisibility(args != null && args.getBoolean("needBack") ? View.VISIBLE : View.GONE);
        // Back finishes the whole host activity.
        back.setOnClickListener(v -> requireActivity().finish());
        balance = view.findViewById(R.id.tixian_balance);
        options = view.findViewById(R.id.tixian_options);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getTxData(toRequestBody(new BaseBean<Void>())), new LoadingCallback<BaseResultBean<MTXData>>(false) {
            @Override
            public void onSuccess(BaseResultBean<MTXData> result) {
                if (result.doesSuccess()) {
                    // Options are appended without clearing, one per cash entry, for example
                    // "提现1元（100提现券）".
                    for (MTXDataCash cash : result.getData().getCash()) {
                        TextView option = new TextView(getContext());
                        option.setText("提现" + cash.getAmount_rmb() + "元（" + cash.getAmount() + "提现券）");
                        option.setPadding(24, 24, 24, 24);
                        // Each listener keeps its own cash entry.
                        option.setOnClickListener(v -> withdraw(cash));
                        options.addView(option);
                    }
                }
            }
        });
        // Shown at once from RuntimeData, not from the tx data response.
        showBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // balance is null before onViewCreated. Outside a tab, onResume leaves the text as it is.
        if (balance != null && getArguments() != null && getArguments().getBoolean("isTab")) {
            showBalance();
        }
    }

    private void showBalance() {
        balance.setText(RuntimeData.getInstance().getCashWithdrawable() + "≈" + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
    }

    private void withdraw(MTXDataCash cash) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.applyWithdraw(toRequestBody(new CTxApply(cash.getCash_type(), cash.getAmount()))),
                new LoadingCallback<BaseResultBean>(true) {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        if (result.doesSuccess()) {
                            // Subtracts locally, so 500 minus 100 leaves 400, without waiting for
                            // a new summary.
                            RuntimeData.getInstance().addCashWithdrawable(-cash.getAmount());
                            showBalance();
                            // A BaseAdActivity host shows its own combined dialog; any other host
                            // gets this fragment's dialog.
                            if (getActivity() instanceof BaseAdActivity) {
                                ((BaseAdActivity) getActivity()).showTxSuccessAndTxqSendDialog();
                            } else {
                                showTxSuccessDialog();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    public void showTxSuccessDialog() {
        showTxSuccess(this);
    }

    /**
     * The withdrawal-success dialog of a page (this one or the task centre).
     */
    public static void showTxSuccess(BaseFragment page) {
        // requireActivity throws if the page is detached. The dialog's layout must contain
        // dialog_ok and dialog_close.
        Dialog dialog = AppNavigator.rewardDialog(page.requireActivity(), "提现成功", "预计24小时内到账", "好的");
        // Both buttons only dismiss the dialog.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
