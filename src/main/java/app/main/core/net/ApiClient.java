/*
 * Builds request bodies and Retrofit services for the app server and runs their calls. create
 * builds services against the base URL after url() applies the app.server override, and reuses one
 * Retrofit until that URL changes. request subscribes on the io scheduler and delivers on the main
 * thread; subscribe and execute lead to it.
 */
package app.main.core.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xq.qyad.bean.home.MLogin;

import app.common.base.util.DeviceInfo;
import app.util.data.EncodeUtils;
import app.util.data.RuntimeData;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs ApiService calls: off the main thread, answered on it.
 */
public class ApiClient {
    public static final String BASE_URL = "https://api.app.example/";
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /** The app's one HTTP client, shared with HttpClient. */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile ApiClient instance;
    /** Built once for the server that url(BASE_URL) names, and again when that changes. */
    private Retrofit retrofit;

    /**
     * Double-checked locking: the volatile field means a thread that sees a non-null instance sees
     * it fully built, and the lock stops two threads from each making one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The one server setting: the system property app.server (such as http://127.0.0.1:8080/)
     * takes the place of the scheme, host and port of every server URL the code names; unset, the
     * URL stays as written.
     */
    public static String url(String url) {
        String server = System.getProperty("app.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed property value; a server
        // without a port takes its scheme's default, such as 80 for http.
        HttpUrl target = HttpUrl.get(server);
        // Only scheme, host and port change; the path and query of url are kept, so the base keeps
        // the trailing slash that Retrofit's baseUrl requires.
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * The request protocol: the bean's JSON with the user's id and token and the device id, encoded
     * by EncodeUtils and sent as {"params": ...}.
     */
    public static RequestBody body(Object bean) {
        // The bean must serialize to a JSON object; a null bean, or one that becomes an array or
        // primitive, makes getAsJsonObject throw.
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        MLogin login = RuntimeData.getInstance().getLogin();
        // Without a login the userid and token keys are left out; addProperty replaces any bean
        // field of the same name, as it also does for device_id.
        if (login != null) {
            json.addProperty("userid", login.getUserid());
            json.addProperty("token", login.getToken());
        }
        json.addProperty("device_id", DeviceInfo.getInstance().getDeviceId());
        JsonObject params = new JsonObject();
        params.addProperty("params", EncodeUtils.encode(json.toString()));
        return RequestBody.create(JSON, params.toString());
    }

    public <T> T create(Class<T> service) {
        String base = url(BASE_URL);
        // The property is read on every call, so a changed setting builds a new Retrofit at the
        // next create, while services made earlier keep their old server.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    /**
     * Runs the call; a RequestObserver whose screen is gone by the time the reply comes gets
     * neither the reply nor the error.
     */
    public <T> void request(Observable<T> observable, Observer<? super T> observer) {
        Observable<T> answered = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (observer instanceof RequestObserver) {
            RequestObserver<?> asker = (RequestObserver<?>) observer;
            // The check runs on the main thread after observeOn, so it sees the activity as it is
            // at delivery. An error for a gone screen becomes an empty completion, so onComplete
            // still runs and the loading dialog is dismissed.
            answered = answered.filter(reply -> !asker.isGone())
                    .onErrorResumeNext((Throwable e) -> asker.isGone() ? Observable.<T>empty() : Observable.<T>error(e));
        }
        answered.subscribe(observer);
    }

    public <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        request(observable, observer);
    }

    public <T> void execute(Observable<T> observable, Observer<? super T> observer) {
        request(observable, observer);
    }
}
