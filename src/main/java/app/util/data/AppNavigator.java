package app.util.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.main.core.net.ApiClient;

/**
 * Opens the screens the app navigates to.
 */
public class AppNavigator {

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.url(url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openServiceAgreement(Context context) {
        openUrl(context, ApiClient.BASE_URL + "h5/service.html");
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, ApiClient.BASE_URL + "h5/privacy.html");
    }
}
