/*
 * Drives real ApiClient requests under Robolectric against the server run by the AppDriver rule.
 * The tests cover a guest login, the balance before and after a rewarded video, and replies
 * dropped for an observer bound to a destroyed activity. Each test starts with a fixed OAID and a
 * fresh ApiService.
 */
package app.main.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xq.qyad.AppDriver;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.dt.CTaskBean;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.bean.task.MAdSuccess;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        PreferenceStore.setOaid("device-1");
        api = ApiClient.getInstance().create(ApiService.class);
    }

    /**
     * Sends the request with an observer bound to no activity and waits, through the driver, up to
     * 5000 for onSuccess to fill the one-slot array. The assertion fails if no reply comes, so
     * every caller gets a non-null result.
     */
    private <T> T call(Observable<T> request) {
        Object[] reply = new Object[1];
        ApiClient.getInstance().request(request, new RequestObserver<T>(null, false) {
            @Override
            public void onSuccess(T t) {
                reply[0] = t;
            }
        });
        assertTrue(driver.until(() -> reply[0] != null, 5000));
        @SuppressWarnings("unchecked") T result = (T) reply[0];
        return result;
    }

    private MLogin login() {
        // Fails the test unless the guest login succeeds, then keeps the login in RuntimeData for
        // the requests that follow.
        BaseResultBean<MLogin> login = call(api.guestLogin(ApiClient.body(new BaseBean<Void>())));
        assertTrue(login.doesSuccess());
        RuntimeData.getInstance().setLogin(login.getData());
        return login.getData();
    }

    private BaseResultBean<MAdSuccess> reward(String ecpm) {
        // Reports a watched video, signed with the given ecpm and 100.
        return call(api.sendVideoLooked(ApiClient.body(CTaskBean.signed(ecpm, 100))));
    }

    @Test
    public void guestLoginThenBalanceAndARewardCreditShowsInTheNextBalance() {
        MLogin user = login();
        MMyCenter before = call(api.getMyCenter(ApiClient.body(new BaseBean<Void>()))).getData();
        // A new guest starts with credits "0", and the test expects welfare to equal the user id.
        assertEquals("0", before.getCredits());
        assertEquals(user.getUserid(), before.getWelfare());

        BaseResultBean<MAdSuccess> award = reward("10.0");
        assertTrue(award.doesSuccess());
        assertTrue(award.getData().getAmount() > 0);

        MMyCenter after = call(api.getMyCenter(ApiClient.body(new BaseBean<Void>()))).getData();
        // After one reward, credits equal the awarded amount as a string, so an amount of 30 must
        // read "30"; txq_num must match the award's.
        assertEquals(String.valueOf(award.getData().getAmount()), after.getCredits());
        assertEquals(award.getData().getTxq_num(), (long) after.getTxq_num());
    }

    @Test
    public void aReplyOrErrorToAnActivityThatIsGoneIsDropped() {
        login();
        // Built, set up and destroyed at once, so the observer's activity is gone before any reply
        // arrives.
        Activity gone = Robolectric.buildActivity(Activity.class).setup().destroy().get();
        boolean[] answered = {false};
        RequestObserver<BaseResultBean> dropped = new RequestObserver<BaseResultBean>(gone, false) {
            @Override
            public void onSuccess(BaseResultBean reply) {
                answered[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                answered[0] = true;
            }
        };
        ApiClient.getInstance().request(api.sendDailyReport(ApiClient.body(new BaseBean<Void>())), dropped);
        // Waiting until the server lists a report shows that the dropped request really went out.
        assertTrue(driver.until(() -> !driver.server.reports().isEmpty(), 5000));
        // a later request's reply comes after the dropped one
        call(api.getMyCenter(ApiClient.body(new BaseBean<Void>())));
        // With the server stopped, the next report to the dropped observer can only fail, so this
        // part checks that errors are dropped too.
        driver.server.stop();
        ApiClient.getInstance().request(api.sendDailyReport(ApiClient.body(new BaseBean<Void>())), dropped);
        boolean[] failed = {false};
        // A second failing request, bound to no activity, marks the point by which failures have
        // been delivered.
        ApiClient.getInstance().request(api.sendDailyReport(ApiClient.body(new BaseBean<Void>())), new RequestObserver<BaseResultBean>(null, false) {
            @Override
            public void onSuccess(BaseResultBean reply) {
            }

            @Override
            public void onError(Throwable e) {
                failed[0] = true;
            }
        });
        assertTrue(driver.until(() -> failed[0], 5000));
        // The extra pumping lets any late callback to the dropped observer run before the test
        // checks that none fired.
        driver.pump(500);
        assertFalse(answered[0]);
    }
}
