/*
 * Creates the shared static AdUtil before starting the two bridge managers, and passes ad requests
 * on to it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AdUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adUtil = new AdUtil(this);
        new ReflectionManager().init(this);
        new jsCallJavaMager().init(this);
    }

    public void showAd(int num) {
        adUtil.showAd(num);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key leaves the activity open and hands the exit to the
        // game script.
        ReflectionManager.exitGame();
    }
}
