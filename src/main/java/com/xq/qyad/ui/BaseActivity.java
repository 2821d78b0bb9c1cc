/*
 * Turns a bean into a request body through ApiClient and gives activities an ApiCallback whose
 * RequestObserver is tied to this activity. The no-argument constructor leaves the loading
 * indicator off.
 */
package com.xq.qyad.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.net.ApiClient;
import app.main.core.net.RequestObserver;
import okhttp3.RequestBody;

/**
 * Base of the app's activities: builds request bodies and the callbacks of their requests.
 */
public class BaseActivity extends AppCompatActivity {

    public RequestBody getRequestBody(Object bean) {
        return ApiClient.body(bean);
    }

    public abstract class ApiCallback<T> extends RequestObserver<T> {
        public ApiCallback() {
            this(false);
        }

        public ApiCallback(boolean showLoading) {
            super(BaseActivity.this, showLoading);
        }
    }
}
