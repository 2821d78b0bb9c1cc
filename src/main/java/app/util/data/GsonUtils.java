package app.util.data;

import com.google.gson.Gson;

/**
 * A new Gson is built per call; fromJson returns null for null or empty JSON.
 */
public class GsonUtils {

    // serialize JSON
    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    // deserialize JSON
    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
