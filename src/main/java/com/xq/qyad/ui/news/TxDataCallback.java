/*
 * Sorts the withdrawal options from loadTxData by cash_type and publishes summaries to
 * RuntimeData: the first type-2 option, txflag minus today_txflag, the task count of the first
 * type-3 option, and the amount_rmb of the first type-1 option whose amount is at least 300000.
 * Failures only log.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.tx.MTXData;
import com.xq.qyad.bean.tx.MTXDataCash;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

import java.util.ArrayList;
import java.util.List;

public class TxDataCallback extends BaseFragment.LoadingCallback<BaseResultBean<MTXData>> {
    private final BaseFragment fragment;

    public TxDataCallback(BaseFragment fragment, boolean showLoading) {
        fragment.super(showLoading);
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(BaseResultBean<MTXData> result) {
        if (result.doesSuccess()) {
            LogUtils.d("NewsFragment", "getTxData 成功");
            List<MTXDataCash>  cash = result.getData().getCash();
            List<MTXDataCash> laxinCashes = new ArrayList<>();
            List<MTXDataCash> txqCashes = new ArrayList<>();
            // Only the first type-2 entry is kept; when none exists it stays null and is stored as
            // null.
            MTXDataCash oneYuanCash = null;
            for(int i = 0;i<cash.size();i++){
                if(cash.get(i).getCash_type()==1){
                    laxinCashes.add(cash.get(i));
                }else if(cash.get(i).getCash_type()==3){
                    txqCashes.add(cash.get(i));
                }else if(cash.get(i).getCash_type()==2){
                    if(oneYuanCash==null){
                        oneYuanCash = cash.get(i);
                    }
                }
            }
            RuntimeData.getInstance().setCashData(oneYuanCash);
            // For example, txflag 3 and today_txflag 1 give 2.
            RuntimeData.getInstance().setLaxinCount(result.getData().getTxflag() - result.getData().getToday_txflag());
            if(txqCashes.size() > 0) {
                // A first type-3 option without a txq_task leaves the stored count unchanged.
                if(txqCashes.get(0).getTxq_task()!=null) {
                    RuntimeData.getInstance().setTxqTaskNum(txqCashes.get(0).getTxq_task().getNum());
                }

            }
            for(int i = 0;i<laxinCashes.size();i++){
                // Searches in server order and stops at the first match; if no option reaches
                // 300000, the stored amount stays as it was.
                if(laxinCashes.get(i).getAmount()>=300000)
                {
                    RuntimeData.getInstance().setLaxinAmountRmb(laxinCashes.get(i).getAmount_rmb());
                    break;
                }
            }


        } else {
            LogUtils.d("NewsFragment", "getTxData 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getTxData 失败");
    }
}
