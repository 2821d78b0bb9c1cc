/*
 * Declares the app server's POST endpoints, which ApiClient.create turns into a working service.
 * Every method takes the body ApiClient.body builds and returns an Observable of one
 * BaseResultBean reply. The request is sent only when ApiClient.request subscribes. Paths are
 * relative, so each is appended to the base URL after its trailing slash.
 */
package app.main.core.net;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.MAdAwardCreate;
import com.xq.qyad.bean.config.MBaseConfig;
import com.xq.qyad.bean.config.MBlackApp;
import com.xq.qyad.bean.config.MDoubleConfig;
import com.xq.qyad.bean.config.MInterstitialConfig;
import com.xq.qyad.bean.dt.MTaskBall;
import com.xq.qyad.bean.dt.MTaskSuccess;
import com.xq.qyad.bean.home.CRedrainDataBean;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.home.MRedrainSuccessBean;
import com.xq.qyad.bean.home.MVersion;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.bean.task.MAdSuccess;
import com.xq.qyad.bean.task.MPopConfigBean;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskListData;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.bean.tx.MTXData;
import com.xq.qyad.bean.tx.MTXTips;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's endpoints. Methods on one path are the names the callers use for that call.
 */
public interface ApiService {
    /**
     * Replies with an MLogin, the type whose user id and token ApiClient.body adds to every
     * request once RuntimeData holds one.
     */
    @POST("login/guest")
    Observable<BaseResultBean<MLogin>> guestLogin(@Body RequestBody body);

    /**
     * Two names for the one config/base call; both parse the same MBaseConfig reply, so either may
     * be used.
     */
    @POST("config/base")
    Observable<BaseResultBean<MBaseConfig>> getBaseConfig(@Body RequestBody body);

    @POST("config/base")
    Observable<BaseResultBean<MBaseConfig>> fetchBaseConfig(@Body RequestBody body);

    /**
     * The interstitial config likewise has two names for one path and one reply type.
     */
    @POST("config/interstitial")
    Observable<BaseResultBean<MInterstitialConfig>> getInterstitialConfig(@Body RequestBody body);

    @POST("config/interstitial")
    Observable<BaseResultBean<MInterstitialConfig>> fetchInterstitialConfig(@Body RequestBody body);

    @POST("config/double")
    Observable<BaseResultBean<MDoubleConfig>> getDoubleConfig(@Body RequestBody body);

    @POST("config/pop")
    Observable<BaseResultBean<MPopConfigBean>> getPopConfig(@Body RequestBody body);

    @POST("config/version")
    Observable<BaseResultBean<MVersion>> getVersion(@Body RequestBody body);

    @POST("config/blackapp")
    Observable<BaseResultBean<MBlackApp>> fetchBlackAppList(@Body RequestBody body);

    /**
     * The report calls and applyWithdraw declare the raw BaseResultBean with no type argument, so
     * no data type is given for their replies.
     */
    @POST("report/blackapp")
    Observable<BaseResultBean> reportBlackApp(@Body RequestBody body);

    @POST("report/video")
    Observable<BaseResultBean> reportVideoWatched(@Body RequestBody body);

    @POST("report/daily")
    Observable<BaseResultBean> sendDailyReport(@Body RequestBody body);

    @POST("tx/tips")
    Observable<BaseResultBean<MTXTips>> getTxTips(@Body RequestBody body);

    @POST("tx/data")
    Observable<BaseResultBean<MTXData>> getTxData(@Body RequestBody body);

    @POST("tx/apply")
    Observable<BaseResultBean> applyWithdraw(@Body RequestBody body);

    /**
     * getMyCenter and getBalance post to the same user/center path and parse the same MMyCenter,
     * so a balance read is a full center read.
     */
    @POST("user/center")
    Observable<BaseResultBean<MMyCenter>> getMyCenter(@Body RequestBody body);

    @POST("user/center")
    Observable<BaseResultBean<MMyCenter>> getBalance(@Body RequestBody body);

    /**
     * Both sign calls reply with the same MSignData type.
     */
    @POST("sign/info")
    Observable<BaseResultBean<MSignData>> getSignInfo(@Body RequestBody body);

    @POST("sign/do")
    Observable<BaseResultBean<MSignData>> doSign(@Body RequestBody body);

    /**
     * task/ball, task/bubble and task/videotx each have a single method name.
     */
    @POST("task/ball")
    Observable<BaseResultBean<MTaskBall>> getTaskFloatBall(@Body RequestBody body);

    @POST("task/bubble")
    Observable<BaseResultBean<MTaskBubbleData>> getTaskBubble(@Body RequestBody body);

    /**
     * task/list, task/video and task/finish are each reachable under two method names with the
     * same reply type.
     */
    @POST("task/list")
    Observable<BaseResultBean<MTaskListData>> getTaskList(@Body RequestBody body);

    @POST("task/list")
    Observable<BaseResultBean<MTaskListData>> getTaskRewards(@Body RequestBody body);

    @POST("task/video")
    Observable<BaseResultBean<MAdSuccess>> sendVideoLooked(@Body RequestBody body);

    @POST("task/video")
    Observable<BaseResultBean<MAdSuccess>> claimTaskReward(@Body RequestBody body);

    @POST("task/finish")
    Observable<BaseResultBean<MTaskSuccess>> sendFinish(@Body RequestBody body);

    @POST("task/finish")
    Observable<BaseResultBean<MTaskSuccess>> finishTask(@Body RequestBody body);

    @POST("task/videotx")
    Observable<BaseResultBean<MTaskVideoTxBean>> getTaskVideoTx(@Body RequestBody body);

    /**
     * redrain/info has two names and redrain/award three; each group shares one path and one reply
     * type.
     */
    @POST("redrain/info")
    Observable<BaseResultBean<CRedrainDataBean>> getRedrainData(@Body RequestBody body);

    @POST("redrain/info")
    Observable<BaseResultBean<CRedrainDataBean>> getRedrainInfo(@Body RequestBody body);

    @POST("redrain/award")
    Observable<BaseResultBean<MRedrainSuccessBean>> sendRedRainVideo(@Body RequestBody body);

    @POST("redrain/award")
    Observable<BaseResultBean<MRedrainSuccessBean>> sendRedRainAward(@Body RequestBody body);

    @POST("redrain/award")
    Observable<BaseResultBean<MRedrainSuccessBean>> reportRedRainReward(@Body RequestBody body);

    @POST("step/award")
    Observable<BaseResultBean<MAdAwardCreate>> createAdAward(@Body RequestBody body);
}
