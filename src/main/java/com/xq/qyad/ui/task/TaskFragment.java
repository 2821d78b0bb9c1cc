/*
 * Builds the task tab from three independent server calls in load: the account summary (which
 * feeds RuntimeData and the balance views), the sign info (which fills the seven day cells and the
 * sign button) and the daily task list (which feeds the adapter). load runs on view creation,
 * pull-to-refresh, a SignResultEvent, a claim and a reported reward. A task tap is routed by
 * status, then progress, then scene. A video task is kept in rewardTask until the host calls
 * onRewardResult.
 */
package com.xq.qyad.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.CBBean;
import com.xq.qyad.bean.dt.CTaskRewardLogid;
import com.xq.qyad.bean.dt.MTaskSuccess;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.bean.task.MTaskListData;
import com.xq.qyad.databinding.FragmentTaskBinding;
import com.xq.qyad.databinding.ItemTaskSignBinding;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.BaseFragment;
import com.xq.qyad.ui.tixian.TixianFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.common.base.event.SignResultEvent;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.project.base.common.RequestSigner;
import app.util.data.AppNavigator;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * The task centre: the balance (the coin target), the 7-day sign-in and the daily tasks. A video
 * task plays a reward video whose result is reported to the server and shown; a task whose videos
 * are done is claimed.
 */
public class TaskFragment extends BaseFragment {
    /**
     * Set in onCreateView; the network callbacks and showBalance write through it.
     */
    private FragmentTaskBinding binding;
    /**
     * The daily tasks the adapter reads, replaced whole on each successful task list response.
     */
    private final List<MTaskItem> tasks = new ArrayList<>();
    /**
     * The last sign info received; it is null until getSignInfo answers and is passed as-is to the
     * sign dialog.
     */
    private MSignData signData;
    /**
     * The task whose reward video was last requested; onRewardResult reports against it and does
     * nothing while it is null.
     */
    private MTaskItem rewardTask;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView. EventBus rejects a second register of the same
        // subscriber, so the pair must stay matched to the view's lifetime.
        EventBus.getDefault().register(this);
        // Hides the sections of the shared layout that this screen does not use.
        binding.topNewLayout.setVisibility(View.GONE);
        binding.hongbaoLayout.setVisibility(View.GONE);
        binding.changeLayout.setVisibility(View.GONE);
        binding.chuangguanLayout.setVisibility(View.GONE);
        binding.phoneLayout.setVisibility(View.GONE);
        binding.taskVideoTxLayout.setVisibility(View.GONE);
        binding.tips.setText("完成任务领金币，提现券满额即可提现");
        binding.txCoinOnlySend.setOnClickListener(v -> AppNavigator.openWithdraw(getContext()));
        binding.signBtn.setOnClickListener(v -> AppNavigator.showSignDialog(getActivity(), signData));
        // Pull-to-refresh reruns all three requests; only the summary response stops the spinner.
        binding.refreshLayout.setOnRefreshListener(this::load);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new TaskAdapter());
        load();
    }

    /**
     * The hosts call this too as they show the tab again: the balance is the current one.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows RuntimeData as it is now, which already includes rewards added on other screens.
        showBalance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignResult(SignResultEvent event) {
        // A sign-in changes the sign info and the summary, so everything reloads.
        load();
    }

    private void load() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The three requests are independent and may answer in any order.
        ApiClient.getInstance().request(api.getMyCenter(toRequestBody(new BaseBean<Void>())), new SimpleCallback<BaseResultBean<MMyCenter>>() {
            @Override
            public void onSuccess(BaseResultBean<MMyCenter> result) {
                // Stops the spinner before the success check, so a failed answer still ends the
                // refresh.
                binding.refreshLayout.setRefreshing(false);
                if (result.doesSuccess()) {
                    // Updates the shared totals first, so showBalance and other screens read the
                    // server's values.
                    RuntimeData.getInstance().setCashTotalFromString(result.getData().getCredits());
                    RuntimeData.getInstance().setCashWithdrawable(result.getData().getTxq_num());
                    binding.coinTodayShow.setText("今日 " + result.getData().getTodaycoin());
                    showBalance();
                }
            }
        });
        ApiClient.getInstance().request(api.getSignInfo(toRequestBody(new BaseBean<Void>())), new SimpleCallback<BaseResultBean<MSignData>>() {
            @Override
            public void onSuccess(BaseResultBean<MSignData> result) {
                if (result.doesSuccess()) {
                    showSign(result.getData());
                }
            }
        });
        // The task list call carries a millisecond timestamp together with RequestSigner's
        // signature of it.
        String timestamp = String.valueOf(System.currentTimeMillis());
        CBBean params = new CBBean(RequestSigner.getInstance().signTime(timestamp), timestamp);
        ApiClient.getInstance().request(api.getTaskList(toRequestBody(params)), new SimpleCallback<BaseResultBean<MTaskListData>>() {
            @Override
            public void onSuccess(BaseResultBean<MTaskListData> result) {
                if (result.doesSuccess()) {
                    tasks.clear();
                    // Only the daily group of the task list is shown.
                    tasks.addAll(result.getData().getTask_list().getDaily());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void showBalance() {
        // Reads only from RuntimeData, so it works before any response has arrived.
        binding.coinAllCoin.setText(String.valueOf(RuntimeData.getInstance().getCashTotal()));
        binding.coinAllMoney.setText(RuntimeData.getInstance().getCashTotalFormatted());
        binding.txqMoney.setText(String.valueOf(RuntimeData.getInstance().getCashWithdrawable()));
        binding.txCoinOnlyMoney.setText(RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
    }

    private void showSign(MSignData data) {
        signData = data;
        MSignData.User user = data.getSign().getUser();
        binding.signTitleDay.setText("已连续签到" + user.getIsSignDays() + "天");
        // getIsSignToday of 1 shows 已签到; any other value shows 签到.
        binding.signBtn.setText(user.getIsSignToday() == 1 ? "已签到" : "签到");
        ItemTaskSignBinding[] days = {binding.dayItem1, binding.dayItem2, binding.dayItem3, binding.dayItem4,
                binding.dayItem5, binding.dayItem6, binding.dayItem7};
        List<MSignData.Info> info = data.getSign().getInfo();
        // Fills no more than seven cells and no more than there are info entries; with 5 entries,
        // cells 6 and 7 keep their layout text.
        for (int i = 0; i < days.length && i < info.size(); i++) {
            days[i].itemSignDay.setText("第" + (i + 1) + "天");
            // Type 3 is labelled 现金 and every other type 金币.
            days[i].itemSignAmount.setText(info.get(i).getType() == 3 ? "现金" : "金币");
        }
    }

    private void onTaskClick(MTaskItem task) {
        // Checked in this order: status 4 first, then progress. A task at vtimes 3 of times 3 is
        // claimed even if its scene is 6, so only unfinished tasks reach the scene routing.
        if (task.getTask_status() == 4) {
            ToastUtils.show("任务已完成");
        } else if (task.getVtimes() >= task.getTimes()) {
            claim(task);
        } else if (task.getScene() == 6) {
            AppNavigator.showSignDialog(getActivity(), signData);
        } else if (task.getScene() == 13) {
            AppNavigator.openWithdraw(getContext());
        } else {
            // Kept so the later onRewardResult reports for this task; the host activity must be a
            // BaseAdActivity.
            rewardTask = task;
            ((BaseAdActivity) getActivity()).requestRewardVideo(7, "fra_task");
        }
    }

    private void claim(MTaskItem task) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // Sends the task id together with the value 4.
        ApiClient.getInstance().request(api.sendFinish(toRequestBody(new CTaskRewardLogid(task.getId(), 4))),
                new LoadingCallback<BaseResultBean<MTaskSuccess>>(true) {
                    @Override
                    public void onSuccess(BaseResultBean<MTaskSuccess> result) {
                        if (result.doesSuccess()) {
                            // Coins are added locally at once, and load then replaces the totals
                            // with the server's.
                            RuntimeData.getInstance().addCoins(result.getData().getAmount());
                            ToastUtils.show("成功完成任务，奖励已发放");
                            load();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * The reward video of a task: reported to the server, then what it credited is shown.
     */
    public void onRewardResult(String reward, int scene) {
        // No video task has been requested from this screen, so there is nothing to report.
        if (rewardTask == null) {
            return;
        }
        // Reports against the remembered task's id and passes load to run afterwards.
        reportTaskReward(reward, scene, rewardTask.getId(), this::load);
    }

    public View getCoinTargetView() {
        // The total-coin view where rewards are animated to; it exists only while the view does.
        return binding.coinAllCoin;
    }

    public void showTxSuccessDialog() {
        TixianFragment.showTxSuccess(this);
    }

    /**
     * Builds each row in code: a title text and a status text at the right.
     */
    private class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setPadding(24, 24, 24, 24);
            // Width 0 with weight 1 lets the title take all the room the status text leaves.
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(parent.getContext()));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MTaskItem task = tasks.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(task.getTitle() + "  +" + task.getAmount() + "金币  " + task.getVtimes() + "/" + task.getTimes());
            ((TextView) row.getChildAt(1)).setText(task.getTask_status() == 4 ? "已完成" : task.getVtimes() >= task.getTimes() ? "领取" : "去完成");
            // The listener captures this binding's task, so a recycled row acts on the task it now
            // shows.
            row.setOnClickListener(v -> onTaskClick(task));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
