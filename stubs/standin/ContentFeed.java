// Shared by the content SDK stand-ins in stubs/ (Baidu, Kuaishou, CSJ drama): no content service
// can be reached here, so a feed is a paged list of numbered items of the asked category.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting (system property): content.fail=true, every request fails.
 */
public final class ContentFeed {
    public static final int PAGE_SIZE = 10;

    private ContentFeed() {
    }

    public static class Item {
        public final String title;
        public final String content;

        Item(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    public interface Callback {
        void onItems(List<Item> items);

        void onError(int code, String msg);
    }

    public static boolean failing() {
        return Boolean.getBoolean("content.fail");
    }

    /**
     * A page (from 1) of the category's items, answered on the main thread a moment later.
     */
    public static void load(String kind, String category, int page, Callback callback) {
        AdStandIn.MAIN.postDelayed(() -> {
            if (failing()) {
                callback.onError(-1, "content service unreachable");
                return;
            }
            List<Item> items = new ArrayList<>();
            for (int i = 1; i <= PAGE_SIZE; i++) {
                int n = (page - 1) * PAGE_SIZE + i;
                items.add(new Item(category + kind + " 第" + n + "条", category + kind + "第" + n + "条的内容。"));
            }
            callback.onItems(items);
        }, 200);
    }
}
