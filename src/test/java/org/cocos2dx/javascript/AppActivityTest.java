/*
 * Robolectric tests that drive the app through the bridge managers' static calls. They check the
 * JavaScript strings collected in the bridge stub's scripts list, the ad types recorded by the SDK
 * stub, the content view, the toast and the clipboard.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.cocos2dx.javascript.jcjSdk.ReflectionManager.*;
import static org.cocos2dx.javascript.jcjSdk.jsCallJavaMager.*;
import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.scripts;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.view.ViewGroup;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    AppActivity app;

    @Before
    public void start() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // scripts is static, so it is cleared before each test to keep earlier runs out of the
        // assertion.
        scripts.clear();
    }

    @Test
    public void startJoinsBridges() {
        assertEquals("VIVO", getSdkChannel());
        app.onBackPressed();
        showTip("a\\b\"c\nd");
        reflectionJs(2);
        reflectionJs(1);
        // reflectionJs(2) adds no script, and showTip escapes the backslash, the quote and the
        // newline.
        assertEquals(asList("window[\"exitGame\"]()", "window[\"showTip\"](\"a\\\\b\\\"c\\nd\")",
                "window[\"AndroidAd\"].runCallBack()"), scripts);
    }

    @Test
    public void rewardedAdTipsBeforeInitThenRewards() {
        // Before initAd the stub SDK reports an error, which gives mask, unmask and tip; after it
        // comes mask, reward callback and unmask.
        callShowAd(1);
        initAd();
        callShowAd(1);
        assertEquals(asList("window[\"showMask\"]()", "window[\"hideMask\"]()",
                "window[\"showTip\"](\"暂无广告，请稍后再试\")", "window[\"showMask\"]()",
                "window[\"AndroidAd\"].runCallBack()", "window[\"hideMask\"]()"), scripts);
    }

    @Test
    public void shippedConfigAndPingbiSwitchAds() throws Exception {
        initAd();
        callShowAd(2);
        initAdConfig(Files.readString(Paths.get("src/main/assets", getJsonPath())));
        // Type 2 before the config records nothing. With the shipped config, 2, 4 and 5 show while
        // 3 and 6 do not, and the extra 5 falls inside the interval. After pingbi only 1 shows.
        for (int num = 2; num <= 6; num++) callShowAd(num);
        callShowAd(5);
        pingbi();
        for (int num = 1; num <= 5; num++) callShowAd(num);
        assertEquals(asList(2, 4, 5, 1), AppActivity.adUtil.adSdk.shown);
    }

    @Test(expected = NullPointerException.class)
    public void adConfigWithKeyMissingThrows() {
        // The test expects the exception to come from initAdConfig itself.
        initAdConfig("{\"fanhui_AD\":1}");
    }

    @Test
    public void bannerShowsUntilHidden() throws Exception {
        initAd();
        for (int i = 0; i < 2; i++) { // no second banner after hideBanner
            initBanner();
            Thread.sleep(1700);
            ShadowLooper.idleMainLooper();
            // The content view is expected to hold exactly one child on both passes.
            assertEquals(1, ((ViewGroup) app.findViewById(android.R.id.content)).getChildCount());
            hideBanner();
        }
    }

    @Test
    public void toastAndClipboardHoldText() {
        showToask("hello");
        copyText("code42");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals("code42", app.getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText());
    }
}
