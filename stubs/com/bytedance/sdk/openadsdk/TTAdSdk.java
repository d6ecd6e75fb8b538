// Stand-in for the ad SDK (no ad network): ads fail before init, then play to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class TTAdSdk {
    public interface Listener {
        default void onReward() {}
        default void onClose() {}
        default void onError(String msg) {}
    }
    public final List<Integer> shown = new ArrayList<>();
    private boolean inited;

    public void init(Context context) {
        inited = true;
    }
    public void show(Activity activity, int type, Listener listener) {
        if (!inited) {
            listener.onError("no ad");
            return;
        }
        shown.add(type);
        listener.onReward();
        listener.onClose();
    }
    public View loadBanner(Context context) {
        return inited ? new View(context) : null;
    }
}
