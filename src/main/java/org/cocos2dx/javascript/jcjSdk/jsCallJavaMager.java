/*
 * Static entry points that the game's script calls to drive ads and small device actions on the
 * Java side. Most methods forward straight to the shared AppActivity.adUtil helper; only
 * callShowAd uses the activity stored by the instance method init, so init must run before it.
 * initAdConfig turns a JSON string into a map of four numbers before handing it on.
 */
package org.cocos2dx.javascript.jcjSdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AdUtil;
import org.cocos2dx.javascript.AppActivity;

public class jsCallJavaMager {
    private static AppActivity app;
    public void init(AppActivity activity) {
        app = activity;
    }
    /**
     * Relies on init having stored the activity; before that app is null.
     */
    public static void callShowAd(int num){
        app.showAd(num);
    }
    public static String getJsonPath(){
        return AdUtil.AdConfigPath;
    }
    public static void hideBanner(){
        System.out.println("----------------屏蔽banner");
        // Only clears the flag; no banner is removed by this method itself.
        AppActivity.adUtil.isShowBanner = false;
    }
    public static void initBanner(){
        System.out.println("----------------初始化banner");
        AppActivity.adUtil.initBanner();

        // Showing is delayed 1500 ms after initBanner and runs on the Timer's own background
        // thread, not the caller's.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                AdUtil.showBanner();
            }
        },1500);

    }
    public static void showToask(String text){
        AppActivity.adUtil.showToast(text);
    }
    public static String getSdkChannel(){
        // The channel name is fixed and does not depend on any input.
        return "VIVO";
    }
    public static void copyText(String text){
        AppActivity.adUtil.copyText(text);
    }

    public static void initAd(){
        AppActivity.adUtil.initAd();
    }
    public static void initAdConfig(String str){
        // All four keys must be present: a missing one makes get return null and toString throw.
        // Values may be numbers or numeric strings, since each goes through its text form, so 3
        // and "3" both become 3.0.
        JSONObject jsonObject = JSON.parseObject(str);
        Map<String,Double> map = new HashMap<>();
        double fanhui_AD = Double.parseDouble(jsonObject.get("fanhui_AD").toString());
        double chapingshiping_AD = Double.parseDouble(jsonObject.get("chapingshiping_AD").toString());
        double yuansheng_mubanxuanran_AD = Double.parseDouble(jsonObject.get("yuansheng_mubanxuanran_AD").toString());
        double interval_time_quanpingshiping_AD = Double.parseDouble(jsonObject.get("interval_time_quanpingshiping_AD").toString());
        map.put("fanhui_AD",fanhui_AD);
        map.put("chapingshiping_AD",chapingshiping_AD);
        map.put("yuansheng_mubanxuanran_AD",yuansheng_mubanxuanran_AD);
        map.put("interval_time_quanpingshiping_AD",interval_time_quanpingshiping_AD);
        AppActivity.adUtil.initAdConfig(map);

    }
    public static void pingbi(){
        AppActivity.adUtil.pingbi();
    }
}
