/*
 * Shows the withdrawable balance on the user's page and lends its TextView out as the coin target.
 * onViewCreated finds the view, and onResume rewrites the text from RuntimeData each time the page
 * returns, so credits made on other screens show up. getCoinTargetView returns null until the view
 * has been found.
 */
package com.xq.qyad.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gxnn.qmdz.R;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.RuntimeData;

/**
 * The user's page: their balance, the coin target that rewards fly to.
 */
public class MineFragment extends BaseFragment {
    private TextView coin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coin = view.findViewById(R.id.mine_coin);
    }

    @Override
    public void onResume() {
        super.onResume();
        // coin stays null until onViewCreated has run. The text is the voucher count, then "≈",
        // then the formatted amount with 元.
        if (coin != null) {
            coin.setText(RuntimeData.getInstance().getCashWithdrawable() + "≈" + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
        }
    }

    public View getCoinTargetView() {
        return coin;
    }
}
