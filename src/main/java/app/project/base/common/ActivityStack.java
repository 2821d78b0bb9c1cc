/*
 * A singleton list kept in order by add and remove, whose last entry counts as the top. Lookups
 * compare exact classes, so a subclass never matches a query for its parent class.
 */
package app.project.base.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in creation order, fed by the application's lifecycle callbacks.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        // Removes the first equal entry; an activity that isn't in the list is ignored.
        activities.remove(activity);
    }

    public boolean isTop(Class<?> cls) {
        // An empty list has no top, so this is false before any activity is added.
        return !activities.isEmpty() && activities.get(activities.size() - 1).getClass() == cls;
    }

    public boolean contains(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public void finishAll() {
        // Iterates over a copy so that remove calls made while finishing can't disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
