/*
 * Connects the game's ad, toast and clipboard requests to the ad SDK and the Android UI. showAd
 * handles type 1 as a rewarded ad and lets types 2 to 5 through only when the pingbi flag is unset
 * and the config map enables them. Without initAdConfig, types 2 to 5 never show, and showBanner
 * does nothing until initBanner has stored a view. The static showBanner reaches the instance
 * through AppActivity.adUtil.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import java.util.Map;
import org.cocos2dx.javascript.jcjSdk.ReflectionManager;

public class AdUtil {
    public static final String AdConfigPath = "adConfig.json";
    /**
     * Indexed by ad type. Slots 0 and 1 stay null because showAd only calls isOn for types 2 to 5.
     */
    private static final String[] KEYS = {null, null, "chapingshiping_AD",
            "yuansheng_mubanxuanran_AD", "fanhui_AD", "interval_time_quanpingshiping_AD"};
    public boolean isShowBanner = true;
    final TTAdSdk adSdk = new TTAdSdk();
    private final AppActivity app;
    private Map<String, Double> config;
    private boolean pingbi;
    private long lastFullScreen;
    private View banner;

    public AdUtil(AppActivity activity) {
        app = activity;
    }
    public void initAd() {
        adSdk.init(app);
    }
    public void initAdConfig(Map<String, Double> map) {
        config = map;
    }
    public void pingbi() {
        pingbi = true;
    }
    public void showAd(final int num) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (num == 1) {
                    showRewardAd();
                } else if (num > 1 && num < 6 && !pingbi && config != null && isOn(num)) {
                    adSdk.show(app, num, new TTAdSdk.Listener() {});
                }
            }
        });
    }
    private boolean isOn(int num) {
        // Unboxing throws NullPointerException if the key is missing. For types 2 to 4 the value
        // is a switch; for type 5 it is a gap in seconds.
        double value = config.get(KEYS[num]);
        if (num != 5) return value > 0;
        long now = System.currentTimeMillis();
        // With a gap of 30, a request 20000 ms after the last one let through returns false and
        // leaves the timestamp unchanged.
        if (now - lastFullScreen < value * 1000) return false;
        lastFullScreen = now;
        return true;
    }
    private void showRewardAd() {
        // The mask comes down on close or on error, and only onReward sends the script's reward
        // callback.
        ReflectionManager.showMask();
        adSdk.show(app, 1, new TTAdSdk.Listener() {
            public void onReward() {
                ReflectionManager.reflectionJs(1);
            }
            public void onClose() {
                ReflectionManager.hideMask();
            }
            public void onError(String msg) {
                ReflectionManager.hideMask();
                ReflectionManager.showTip("暂无广告，请稍后再试");
            }
        });
    }
    public void initBanner() {
        banner = adSdk.loadBanner(app);
    }
    public static void showBanner() {
        final AdUtil util = AppActivity.adUtil;
        if (util.banner == null || !util.isShowBanner || util.pingbi) return;
        util.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                util.app.addContentView(util.banner,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        });
    }
    public void showToast(final String text) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void copyText(final String text) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.getSystemService(ClipboardManager.class)
                        .setPrimaryClip(ClipData.newPlainText("text", text));
            }
        });
    }
}
