/*
 * Keeps the app's in-memory state in one shared instance: token and login, coin, bonus and cash
 * totals, daily video and double-reward counters, the local task list with its laxin task, and the
 * ad and pop-up configs. Configs arrive through setters; the base config and login are also saved
 * as JSON through PreferenceStore and read back lazily while their fields are null, and
 * applyBaseConfig copies the base config into the plain fields its getters return. The
 * interstitial and pop-up checks combine the current eCPM with counters and timestamps in
 * PreferenceStore, so one call can change the next call's answer. Only getInstance synchronizes.
 */
package app.util.data;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.xq.qyad.bean.config.MBaseConfig;
import com.xq.qyad.bean.config.MDoubleConfig;
import com.xq.qyad.bean.config.MInterstitialConfig;
import com.xq.qyad.bean.fastapp.MFastAppConfig;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.task.CTaskLocalData;
import com.xq.qyad.bean.task.MPopConfigBean;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.bean.tx.MTXDataCash;
import com.xq.qyad.bean.tx.MTXTips;

import app.main.core.event.ConfigLoadEvent;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * App运行时变量
 */
public class RuntimeData {

    /**
     * Set by getInstance; volatile so a thread that sees it non-null also sees the finished
     * object, which the double-checked locking below relies on.
     */
    public static volatile RuntimeData instance;
    public String welfare = "0";
    public Boolean isUpdateShown = false;
    public Boolean isBlacklisted = false;
    public Boolean isInsertScreen = false;
    public MBaseConfig baseConfig;
    /**
     * Daily video cap and count, overwritten by applyBaseConfig from today_all_video and
     * today_video; until a base config exists the cap is 50 and the count 0.
     */
    public int todayAllVideoLimit = 50;
    public int todayDoubleCount;
    public int todayVideoCount;
    public int tixianVideoType = 4, videoCountShowCp = 1;
    public String accessToken;
    /**
     * Boxed values, so the add methods unbox them; cashTotal and cashWithdrawable are divided by
     * 10000 when formatted.
     */
    public Long totalCoins = 0L, cashTotal = 0L, bonusTotal = 0L, cashWithdrawable = 0L;
    public MLogin login;
    public MFastAppConfig.MFastAppConfigItem fastAppConfig;
    public ArrayList<CTaskLocalData> taskList;
    public MInterstitialConfig interstitialConfig;
    public MDoubleConfig doubleConfig;
    /**
     * Millisecond timestamp from markRewardTime; 0 means never marked.
     */
    public long lastRewardTime;
    public MTaskItem currentLaxinTask;
    public int laxinCount;

    public ArrayList<MTXTips.MTXTipBean> tipList;

    public Long getBonusTotal() {
        return bonusTotal;
    }

    public void setBonusTotal(Long bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    public MInterstitialConfig getInterstitialConfig() {
        return interstitialConfig;
    }

    /**
     * If bonusTotal is null the unboxing throws, the catch prints it, and the total stays null.
     */
    public void addBonus(long num) {
        try {
            this.bonusTotal = this.bonusTotal + num;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterstitialConfig(MInterstitialConfig interstitialConfig) {
        this.interstitialConfig = interstitialConfig;
    }

    public MFastAppConfig.MFastAppConfigItem getFastAppConfig() {
        return fastAppConfig;
    }

    public MPopConfigBean.MPopConfigItemBean getInterstitialPopConfig() {
        return interstitialPopConfig;
    }

    public void setInterstitialPopConfig(MPopConfigBean.MPopConfigItemBean interstitialPopConfig) {
        this.interstitialPopConfig = interstitialPopConfig;
    }

    public MPopConfigBean.MPopConfigItemBean getRewardPopConfig() {
        return rewardPopConfig;
    }

    public void setRewardPopConfig(MPopConfigBean.MPopConfigItemBean rewardPopConfig) {
        this.rewardPopConfig = rewardPopConfig;
    }

    public MPopConfigBean.MPopConfigItemBean interstitialPopConfig, rewardPopConfig;


    public void setIsUpdateShown(Boolean isUpdateShown) {
        this.isUpdateShown = isUpdateShown;
    }

    public Boolean getIsUpdateShown() {
        return isUpdateShown;
    }

    /**
     * Example: cashTotal 12345 gives 1.2345, cut (not rounded) to 1.23 by roundDouble; 100000
     * gives "10.0", since String.valueOf of a double keeps one decimal.
     */
    public String getCashTotalFormatted() {
        double d = cashTotal / 10000.0;
        return String.valueOf(roundDouble(d, 2));
    }

    public boolean isAdLoading;
    public boolean isCashShown;
    public boolean unusedFlag;
    public boolean isRewardShowing;
    public boolean doubleRewardShown;
    public boolean isDoubleShow;
    /**
     * Reset to 5 by setLaxinTask, then replaced by times minus vtimes when the task's is_draw is
     * 1.
     */
    public int laxinRemaining = 5;
    public boolean isTxShown;

    public int txqTaskNum = 3000;

/**
 * Only the value 1 makes isTxRewardEnabled true; applyBaseConfig sets it from
 * is_open_tx_reward_txq_dialog.
 */
public int txRewardMode = 0;
public int doubleLimitNum = 1;
public int maxVideoCount = 99;
public boolean isVideoEnabled = true;
    // 视频ecpm
public double cpmValue = 0;
    public String laxinAmountRmb = "100";

    public int doubleRewardCount = 0;
    public boolean isAdOpen = false;
    public MBaseConfig.BdConfig baiduAdConfig;

    /**
     * Static, so it is shared by any RuntimeData object; null until init runs.
     */
    public static Context context;


    public RuntimeData() {
    }

    /**
     * The outer check skips the lock once the instance exists; the inner one stops two threads
     * that both saw null from each creating an instance.
     */
    public static RuntimeData getInstance() {
        if (instance == null) {
            synchronized (RuntimeData.class) {
                if (instance == null) {
                    instance = new RuntimeData();
                }
            }
        }
        return instance;
    }

    /**
     * The field is set before applyBaseConfig, which reads it; the JSON saved here is what
     * ensureBaseConfig reads back whenever the field is null.
     */
    public void setBaseConfig(MBaseConfig baseConfig) {
        this.baseConfig = baseConfig;
        PreferenceStore.saveBaseConfig(GsonUtils.toJson(baseConfig));
        applyBaseConfig();
    }

    public MBaseConfig getBaseConfig() {
        ensureBaseConfig();
        return this.baseConfig;
    }

    /**
     * ensureBaseConfig runs first, so a stored config fills customerServiceId from wxkf before it
     * is returned.
     */
    public String getCustomerServiceId() {
        ensureBaseConfig();
        return customerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String customerServiceId;

    public Boolean getIsBlacklisted() {
        ensureBaseConfig();
        return isBlacklisted;
    }

    public void setIsBlacklisted(Boolean isBlacklisted) {
        this.isBlacklisted = isBlacklisted;
    }

    /**
     * Compares the device clock, in the default time zone, against a fixed minute set below;
     * seconds and milliseconds are zeroed so the cutoff falls exactly on that minute.
     */
    public Boolean isAfterCutoff() {
        Calendar calendarLimit = Calendar.getInstance();
        calendarLimit.set(2024, Calendar.AUGUST, 20, 23, 59, 0);
        calendarLimit.set(Calendar.MILLISECOND, 0);
        Calendar currentCalendar = Calendar.getInstance();
        return currentCalendar.after(calendarLimit);
    }

    public Boolean getIsInsertScreen() {
        return isInsertScreen;
    }

    public void setIsInsertScreen(Boolean isInsertScreen) {
        this.isInsertScreen = isInsertScreen;
    }

    public void setTixianVideoType(int tixianVideoType) {
        this.tixianVideoType = tixianVideoType;
    }

    public void setVideoCountShowCp(int videoCountShowCp) {
        this.videoCountShowCp = videoCountShowCp;
    }

    public void setTodayAllVideoLimit(int todayAllVideoLimit) {
        this.todayAllVideoLimit = todayAllVideoLimit;
    }

    public void setTodayVideoCount(int todayVideoCount) {
        this.todayVideoCount = todayVideoCount;
    }

    public void incrementTodayVideoCount() {
        todayVideoCount++;
    }

    /**
     * Example: with the cap 50 and 50 videos counted this returns false. incrementTodayVideoCount
     * only changes the field, so after a reload the count comes from the stored config's
     * today_video.
     */
    public boolean canWatchMoreVideos() {
        ensureBaseConfig();
        return todayVideoCount < todayAllVideoLimit;
    }

    public int getTixianVideoType() {
        ensureBaseConfig();
        return tixianVideoType;
    }

    public void showLaxinTimes(int laxinTimes) {
        LogUtils.log("LAXIN LOG", "完成拉新，设置需要展示拉新次数 -》 " + laxinTimes);
        laxinRemaining = laxinTimes;
    }

    /**
     * Unlike setBaseConfig, nothing is copied into other fields and nothing in this class reads
     * this saved JSON back.
     */
    public void setDoubleConfig(MDoubleConfig doubleConfig) {
        this.doubleConfig = doubleConfig;
        PreferenceStore.saveDoubleConfig(GsonUtils.toJson(doubleConfig));
    }

    public Long getCashWithdrawable() {
        return cashWithdrawable;
    }

    public void setCashWithdrawable(Long cashWithdrawable) {
        this.cashWithdrawable = cashWithdrawable;
    }

    /**
     * Same conversion as getCashTotalFormatted: 2500 gives "0.25".
     */
    public String getCashWithdrawableFormatted() {
        double d = cashWithdrawable / 10000.0;
        return String.valueOf(roundDouble(d, 2));

    }

    public boolean isAdLoading() {
        return isAdLoading;
    }

    public void setIsAdLoading(boolean adLoading) {
        this.isAdLoading = adLoading;
    }


    public MTXDataCash getCashData() {
        return cashData;
    }

    public void setCashData(MTXDataCash cashData) {
        this.cashData = cashData;
    }

    public MTXDataCash cashData;

    public boolean isCashShown() {
        return isCashShown;
    }

    public void setIsCashShown(boolean cashShown) {
        this.isCashShown = cashShown;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    /**
     * Whether the drama types show their drama tab; a build or a run sets it.
     */
    public boolean showDrama = true;

    public boolean isShowDrama() {
        return showDrama;
    }

    public boolean isFeatureDisabled() {
        return false;
    }

    public void setCpmValue(double cpmValue) {
        this.cpmValue = cpmValue;
    }

    public double getCpmValue() {
        return cpmValue;
    }

    /**
     * 激励视频场景是否展示插屏
     * @param scene 场景
     */
    public boolean isRewardInterstitial(int scene) {
        // Goes through loadInterstitialConfig, so a missing config posts a ConfigLoadEvent and, if
        // the field is still null afterwards, this call returns false.
        MInterstitialConfig interstitialConfig = RuntimeData.getInstance().loadInterstitialConfig();

        if (interstitialConfig == null) {
            return false;
        }

        ArrayList<MInterstitialConfig.MInterstitialSceneConfig> sceneList = interstitialConfig.getScene_config();

        if (sceneList == null) {
            return false;
        }
        if (sceneList.size() == 0){
            return false;
        }

        for (int i = 0; i < sceneList.size(); i++) {
            MInterstitialConfig.MInterstitialSceneConfig sceneConfig = sceneList.get(i);

            if (sceneConfig.getScene() == scene) {
                if (sceneConfig.getReward_video_interstitial() == 1) {
                    // min_cpm is a string; an unparsable value throws NumberFormatException out of
                    // this method.
                    double minCpm = Double.parseDouble(sceneConfig.getMin_cpm());
                    //ecpm
                    double cpm = getCpmValue();
                    // When the current eCPM is above the threshold no interstitial is shown and
                    // the scene counter is not advanced.
                    if (cpm > minCpm) {
                        return false;
                    }
                    int intervalCount = sceneConfig.getInterval_count();
                    // An interval of 0 or 1 means every call qualifies, without touching the
                    // stored counter.
                    if (intervalCount <= 1) {

                        return true;
                    }
                    //判断是否达到当前页面的弹窗个数
                    String key = "scene_" + scene;
                    // The stored counter grows on every call that gets this far, even when the
                    // answer is false. With interval_count 3, calls read 0, 1, 2 and store 1, 2,
                    // 3, so only the third returns true, then the sixth, and so on.
                    int currentCount = PreferenceStore.getCount(key);
                    //累加处理
                    int newCount = currentCount + 1;
                    //存储当前次数

                    PreferenceStore.setCount(key, newCount);

                    if (currentCount != 0 && (newCount % intervalCount == 0)) {

                        return true;
                    }
                    return false;
                }
                // The first entry matching the scene decides; if its reward_video_interstitial is
                // not 1 the answer is false and later entries for that scene are never read.
                return false;
            }
        }
        return false;
    }
    /**
     * A null or non-numeric string throws inside the try, so the previous total is kept.
     */
    public void setCashTotalFromString(String cashTotal) {
        try {
            this.cashTotal = Long.parseLong(cashTotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTotalCoinsFromString(String totalCoins) {
        try {
            this.totalCoins = Long.parseLong(totalCoins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same amount goes to totalCoins and cashTotal; totalCoins is added first, so if cashTotal
     * is null only totalCoins changes.
     */
    public void addCoins(long coins) {
        try {
            this.totalCoins = this.totalCoins + coins;
            this.cashTotal = this.cashTotal + coins;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCashWithdrawable(long cash) {
        try {
            this.cashWithdrawable = this.cashWithdrawable + cash;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Long getTotalCoins() {
        return totalCoins;
    }

    public Long getCashTotal() {
        return cashTotal;
    }

    public void markRewardTime() {
        lastRewardTime = System.currentTimeMillis();
    }

    public boolean isRewardTimeValid() {
        // True only within 50 000 ms after the last markRewardTime; an unmarked time of 0 gives
        // false.
        return lastRewardTime > 0 && System.currentTimeMillis() - lastRewardTime < 50 * 1000;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The application context is kept rather than the Application itself; the field is static, so
     * a later init replaces it for every caller.
     */
    public void init(@NonNull Application application) {
        context = application.getApplicationContext();
    }

    /**
     * While login is null each call reads the stored JSON again; an empty store leaves it null.
     */
    public MLogin getLogin() {
        if (login == null) {
            String loginJson = PreferenceStore.getLoginJson();
            if (!TextUtils.isEmpty(loginJson)) {
                login = GsonUtils.fromJson(loginJson, MLogin.class);
            }
        }
        return login;
    }

    public void setLogin(MLogin login) {
        this.login = login;
        String loginJson = GsonUtils.toJson(login);
        PreferenceStore.saveLogin(loginJson);
    }

    public void setTaskList(ArrayList<MTaskItem> tasks) {
        Log.e("QYRuntimeData", "setTaskList");
        // The existing list is cleared in place, so a list obtained earlier from getTaskList
        // changes too. tasks must be non-null.
        currentLaxinTask = null;
        if (this.taskList != null) {

            this.taskList.clear();
        } else {
            this.taskList = new ArrayList<>();
        }
        // Each task is copied into a CTaskLocalData holding only scene, times, vtimes and itemid.
        for (int i = 0; i < tasks.size(); i++) {
            CTaskLocalData localTask = new CTaskLocalData();
            localTask.setScene(tasks.get(i).getScene());
            localTask.setTimes(tasks.get(i).getTimes());
            localTask.setVtimes(tasks.get(i).getVtimes());
            localTask.setItemid(tasks.get(i).getItemid());
            this.taskList.add(localTask);

            // A task becomes the laxin task when scene is 8, is_draw is 1 and task_status is 1 or
            // 2; if several match, the last wins, since each calls setLaxinTask again. Example:
            // times 5, vtimes 2 sets laxinRemaining to 3. If none match, the laxin task stays null
            // and laxinRemaining keeps its value.
            if (tasks.get(i).getScene() == 8 &&
                    (tasks.get(i).getIs_draw() == 1) &&
                    (tasks.get(i).getTask_status() == 1 || tasks.get(i).getTask_status() == 2
                    )) {
                setLaxinTask(tasks.get(i));
            }
        }
    }

    public ArrayList<CTaskLocalData> getTaskList() {
        Log.e("QYRuntimeData", "getTaskList");
        return this.taskList;
    }

    /**
     * Adds one to vtimes of every local task with that scene, not only the first; does nothing
     * until setTaskList has filled the list.
     */
    public void onTaskAdded(int scene) {
        Log.e("QYRuntimeData", "onTaskAdded ：scene = " + scene);
        if (taskList == null || taskList.size() == 0) {
            return;
        }
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getScene() == scene) {
                taskList.get(i).setVtimes(taskList.get(i).getVtimes() + 1);
            }
        }
    }

    public boolean isVideoEnabled() {
        ensureBaseConfig();
        return isVideoEnabled;
    }

    public void setIsVideoEnabled(boolean isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    /**
     * baseConfig must be non-null here. Int flags become true only when equal to 1, so an is_black
     * of 2 does not blacklist.
     */
    public final void applyBaseConfig() {
        setIsBlacklisted(1 == baseConfig.getIs_black());
        setTodayAllVideoLimit(baseConfig.getToday_all_video());
        setTodayVideoCount(baseConfig.getToday_video());
        setVideoCountShowCp(baseConfig.getVideo_count_show_cp());
        setTxRewardMode(baseConfig.getIs_open_tx_reward_txq_dialog());
        setCustomerServiceId(baseConfig.getWxkf());
        setIsInsertScreen(1 == baseConfig.getInsert_screen());
        setTixianVideoType(baseConfig.getTixian_video_type());
        setDoubleLimitNum(baseConfig.getDouble_limit_num());
        setTodayDoubleCount(baseConfig.getToday_double_num());
        setBaiduAdConfig(baseConfig.getBaidu_ad());
    }

    /**
     * If nothing is stored, baseConfig stays null, the lookup repeats on the next call, and the
     * getters that call this return field defaults such as the cap of 50 and isVideoEnabled true.
     */
    public final void ensureBaseConfig() {
        if (baseConfig == null) {
            String baseConfigJson = PreferenceStore.getBaseConfigJson();
            if (!TextUtils.isEmpty(baseConfigJson)) {

                baseConfig = GsonUtils.fromJson(baseConfigJson, MBaseConfig.class);
                applyBaseConfig();
            }
        }
    }

    public MTaskItem getCurrentLaxinTask() {
        return currentLaxinTask;
    }

    /**
     * Passing null clears the task and resets laxinRemaining to 5; a task with is_draw 1 then
     * overrides that with times minus vtimes.
     */
    public void setLaxinTask(MTaskItem currentLaxinTask) {
        this.currentLaxinTask = currentLaxinTask;
        this.laxinRemaining = 5;
        LogUtils.log("LAXIN LOG", "设置新的拉新 -》 没有下一个了？ = " + (currentLaxinTask == null));
        LogUtils.log("QYRuntimeData", "setLaxinTask");
        if (currentLaxinTask != null) {
            if (currentLaxinTask.getIs_draw() == 1) {
                showLaxinTimes(currentLaxinTask.getTimes() - currentLaxinTask.getVtimes());
            }
        }
    }

    public int getLaxinCount() {
        return laxinCount;
    }

    public void setLaxinCount(int laxinCount) {
        this.laxinCount = laxinCount;
    }

    public void setIsRewardShowing(boolean rewardShown) {
        this.isRewardShowing = rewardShown;
    }

    public boolean isRewardShowing() {
        return isRewardShowing;
    }

    public int getTxqTaskNum() {
        return txqTaskNum;
    }

    public void setTxqTaskNum(int txqTaskNum) {
        this.txqTaskNum = txqTaskNum;
    }

    public void setLaxinAmountRmb(String laxinAmountRmb) {
        this.laxinAmountRmb = laxinAmountRmb;
    }

    public void setTxRewardMode(int txRewardMode) {
        this.txRewardMode = txRewardMode;
    }

    public boolean isTxRewardEnabled() {
        return txRewardMode == 1;
    }

    public void setDoubleLimitNum(int doubleLimitNum) {
        this.doubleLimitNum = doubleLimitNum;
    }

    public void setTodayDoubleCount(int todayDoubleCount) {
        this.todayDoubleCount = todayDoubleCount;
    }

    /**
     * Needs baseConfig already set: the new count is written into it and the whole config saved
     * again, so today_double_num survives a reload through ensureBaseConfig.
     */
    public void incrementTodayDoubleCount() {
        this.todayDoubleCount += 1;
        this.baseConfig.setToday_double_num(todayDoubleCount);
        PreferenceStore.saveBaseConfig(GsonUtils.toJson(baseConfig));
    }

    public void setDoubleRewardShown(boolean doubleRewardShown) {
        LogUtils.log("LAXIN LOG", "完成拉新，设置需要展示翻倍 -》 " + doubleRewardShown);
        this.isAdOpen = doubleRewardShown;
    }

    public boolean isDoubleRewardShownFlag() {
        return doubleRewardShown;
    }

    public void setDoubleRewardShownFlag(boolean doubleRewardShown) {
        this.doubleRewardShown = doubleRewardShown;
    }

    public boolean isTxShown() {
        return isTxShown;
    }

    public void setIsTxShown(boolean txShown) {
        this.isTxShown = txShown;
    }

    public void setIsDoubleShow(boolean doubleShow) {
        this.isDoubleShow = doubleShow;
    }

    public int getMaxVideoCount() {
        return maxVideoCount;
    }

    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    public int getDoubleRewardCount() {
        return doubleRewardCount;
    }

    public void setDoubleRewardCount(int doubleRewardCount) {
        this.doubleRewardCount = doubleRewardCount;
    }

    public void setTipList(ArrayList<MTXTips.MTXTipBean> tipList) {
        this.tipList = tipList;
    }

    /**
     * A null or empty list is reloaded from stored JSON on each call. Lists of two or more are
     * shuffled in place, so the field itself is returned and its order changes on every call; a
     * null result is replaced by a new empty list kept in the field.
     */
    public ArrayList<MTXTips.MTXTipBean> getTipList() {

        if (this.tipList == null || tipList.isEmpty()) {
            String tipJson = PreferenceStore.getTipJson();
            if (!TextUtils.isEmpty(tipJson)) {
                tipList = GsonUtils.fromJson(tipJson, MTXTips.class).getList();
            }
        }
        if (this.tipList == null) {
            tipList = new ArrayList<>();
            return tipList;
        } else if (tipList.size() < 2) {
            return tipList;
        } else {
            Collections.shuffle(tipList);
            return tipList;
        }
    }

    public void setBaiduAdConfig(MBaseConfig.BdConfig baiduAdConfig) {
        this.baiduAdConfig = baiduAdConfig;
    }

    public String getAppId() {
        return "YOUR_APP_ID";
    }

    public String getSecretKey() {
        return "YOUR_APP_ID";
    }

    public String getChannelId() {
        return "YOUR_APP_ID";
    }

    public boolean isInterstitialByScene(int scene) {
        // Same every-Nth-call counting as isRewardInterstitial, driven by pre_popup_interstitial,
        // with no eCPM check and a counter key prefixed close_scene_, so the two counters for one
        // scene advance separately.
        MInterstitialConfig interstitialConfig = RuntimeData.getInstance().loadInterstitialConfig();
        if (interstitialConfig == null) {
            return false;
        }

        ArrayList<MInterstitialConfig.MInterstitialSceneConfig> sceneList = interstitialConfig.getScene_config();

        if (sceneList == null) {
            return false;
        }
        if (sceneList.size() == 0){
            return false;
        }

        for (int i = 0; i < sceneList.size(); i++) {
            MInterstitialConfig.MInterstitialSceneConfig sceneConfig = sceneList.get(i);
            if (sceneConfig.getScene() == scene) {
                if (sceneConfig.getPre_popup_interstitial() == 1) {

                    int intervalCount = sceneConfig.getInterval_count();
                    if (intervalCount <= 1) {

                        return true;
                    }
                    //判断是否达到当前页面的弹窗个数
                     String tag = "close_scene_" + scene;
                    int currentCount = PreferenceStore.getCount(tag);
                    //累加处理
                    int newCount = currentCount + 1;
                    //存储当前次数

                    PreferenceStore.setCount(tag, newCount);


                    if (currentCount != 0 && (newCount % intervalCount == 0)) {

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 页面是否展示插屏
     */
    public boolean isInterstitialByPage(String pageName) {
        // Tabs are matched by page_name with equals; the first match decides, using the same
        // every-Nth-call counter as the scene checks.
        MInterstitialConfig interstitialConfig = RuntimeData.getInstance().loadInterstitialConfig();
        if (interstitialConfig == null) {
            return false;
        }

        ArrayList<MInterstitialConfig.MInterstitialTabConfig> tabList = interstitialConfig.getTab_config();

        if (tabList == null) {
            return false;
        }
        if (tabList.size() == 0){
            return false;
        }

        for (int i = 0; i < tabList.size(); i++) {
            MInterstitialConfig.MInterstitialTabConfig tabConfig = tabList.get(i);

            if (tabConfig.getPage_name().equals(pageName)) {
                if (tabConfig.getHas_interstitial() == 1) {
                    int intervalCount = tabConfig.getInterval_count();
                    if (intervalCount <= 1) {

                        return true;
                    }
                    //判断是否达到当前页面的弹窗个数
                    // The page name itself is the persisted counter key.
                    int currentCount = PreferenceStore.getCount(pageName);
                    //累加处理
                    int newCount = currentCount + 1;
                    //存储当前次数
                    PreferenceStore.setCount(pageName, newCount);


                    if (currentCount != 0 && (newCount % intervalCount == 0)) {

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * When the field is null this posts a ConfigLoadEvent, then returns whatever the field holds
     * after posting.
     */
    public MInterstitialConfig loadInterstitialConfig() {
        if (interstitialConfig == null) {
            EventBus.getDefault().post(new ConfigLoadEvent());
        }
        return interstitialConfig;
    }

    public void setFastAppConfig(MFastAppConfig.MFastAppConfigItem fastAppConfig) {
        this.fastAppConfig = fastAppConfig;
    }

    /**
     * Truncates toward zero: 1.2399 at precision 2 gives 1.23 and -1.239 gives -1.23. Building
     * from Double.toString uses the decimal form the double prints as, not its exact binary value;
     * a null number gives 0.0.
     */
    public double roundDouble(Double number, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal decimal;
        if (number == null) decimal = new BigDecimal("0.0");
        else decimal = new BigDecimal(Double.toString(number));
        decimal = decimal.divide(new BigDecimal("1"), precision, BigDecimal.ROUND_DOWN);
        return decimal.doubleValue();
    }

    /**
     * 弹窗开关
     * @return true:展示弹窗 false:不展示
     */
    public boolean shouldShowInterstitialPop() {
        // Checks in order: a missing config gives false; with no stored time the call stores now
        // and returns false; then the eCPM must be at least trigger_cpm, reward_count below
        // trigger_count, and more than cdtime seconds past the stored time.
        MPopConfigBean.MPopConfigItemBean interstitialPopConfig = RuntimeData.getInstance().getInterstitialPopConfig();
        if (interstitialPopConfig == null) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();

        long lastTime = PreferenceStore.getLastPopTime();
        if (lastTime == 0) {
            PreferenceStore.setLastPopTime(currentTimeMillis);
            return false;
        }

        //是否到了弹窗的cpm
        double cpmValue = getCpmValue();
        double triggerCpm = Double.parseDouble(interstitialPopConfig.getTrigger_cpm());
        if (cpmValue < triggerCpm) {
            return false;
        }

        int triggerCount = interstitialPopConfig.getTrigger_count();
        int rewardCount = interstitialPopConfig.getReward_count();

        if (rewardCount >= triggerCount) {
            return false;
        }

        // Example: cdtime 30 gives 30000 ms, so true only once over 30 s have passed since the
        // stored time; this method writes that time only when none was stored.
        long cdTime = interstitialPopConfig.getCdtime() * 1000;

        return (currentTimeMillis - lastTime) > cdTime;
    }

    /**
     * 激励弹窗开关
     * @return true:展示弹窗 false:不展示
     */
    public boolean shouldShowRewardPop() {
        // Same checks as shouldShowInterstitialPop, with its own stored time and no eCPM
        // threshold.
        MPopConfigBean.MPopConfigItemBean rewardPopConfig = RuntimeData.getInstance().getRewardPopConfig();

        if (rewardPopConfig == null) {
            return false;
        }


        long currentTimeMillis = System.currentTimeMillis();

        long lastTime = PreferenceStore.getLastRewardPopTime();
        if (lastTime == 0) {
            PreferenceStore.setLastRewardPopTime(currentTimeMillis);
            return false;
        }

        int triggerCount = rewardPopConfig.getTrigger_count();
        int rewardCount = rewardPopConfig.getReward_count();

        if (rewardCount >= triggerCount) {
            return false;
        }

        long cdTime = rewardPopConfig.getCdtime() * 1000;

        return (currentTimeMillis - lastTime) > cdTime;
    }
}
