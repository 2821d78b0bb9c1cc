// Stand-in for the pager-bottom-tab-strip library (me.majiajie, not served by the registry here):
// the members the app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
