/*
 * The request, including the login headers read from RuntimeData, is built on the calling thread.
 * Only the network call goes to the shared worker, and the caller blocks on its result. Because
 * the worker has a single thread, concurrent posts run one after another in submission order.
 */
package app.project.base.http;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.xq.qyad.bean.home.MLogin;

import app.main.core.net.ApiClient;
import app.util.data.GsonUtils;
import app.util.data.RuntimeData;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronous JSON POST, sent with the logged-in user's id and token as headers. The call itself
 * runs on a worker thread, so a caller on the main thread only waits for it instead of doing
 * network I/O there.
 */
public class HttpClient {
    /**
     * One thread serves the whole process and is never shut down; a slow call delays every post
     * queued behind it.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static String post(String url, Object body) throws IOException {
        Request.Builder builder = new Request.Builder()
                .url(ApiClient.url(url))
                .post(RequestBody.create(ApiClient.JSON, GsonUtils.toJson(body)));
        MLogin login = RuntimeData.getInstance().getLogin();
        if (login != null) {
            // Headers are added only when a login exists, so calls made before login go out
            // without userid and token.
            builder.header("userid", login.getUserid()).header("token", login.getToken());
        }
        Request request = builder.build();
        try {
            return WORKER.submit(() -> {
                try (Response response = ApiClient.CLIENT.newCall(request).execute()) {
                    // Any status outside 2xx becomes an IOException carrying the code, for example
                    // "HTTP 500".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    return response.body().string();
                }
            }).get();
        } catch (InterruptedException | ExecutionException e) {
            // Unwraps the worker's failure so the caller gets an IOException whose cause is the
            // exception thrown inside; an interrupt has no cause and is wrapped itself.
            throw new IOException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
