/*
 * Lets Java code call named functions on the game's JavaScript window object. The instance method
 * init stores the activity in a static field that every static method reads, so init must run
 * before any call has an effect; until then each method returns silently. Each call logs, then
 * queues a Runnable on the activity's GL thread that evaluates a fixed JavaScript expression
 * through the Cocos bridge.
 */
package org.cocos2dx.javascript.jcjSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ReflectionManager {
    private static AppActivity app;
    public void init(AppActivity activity) {
        app = activity;
    }
    /**
     * Only code 1 has an effect, invoking AndroidAd.runCallBack in script; any other code is
     * logged and the queued task does nothing.
     */
    public static void reflectionJs(final int code){
        System.out.printf("----------------reflectionJs %d\n",code);
        if(app == null)return;
        System.out.printf("----------------reflectionJs end\n");
        // The script is evaluated inside the Runnable, so it runs later on the GL thread rather
        // than on the calling thread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(code == 1){
                    Cocos2dxJavascriptJavaBridge.evalString( "window[\"AndroidAd\"].runCallBack()");
                }

            }
        });
    }
    public static void exitGame(){
        if(app == null)return;
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString( "window[\"exitGame\"]()");

            }
        });
    }
    public static void showTip(final String text){
        if(app == null)return;
        System.out.printf("----------------reflectionJs end\n");
        // escape the text so it stays inside the JS string literal
        final String escaped = text == null ? null : text
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\r", "\\r")
                .replace("\n", "\\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                // Example: the text say "hi" becomes say \"hi\", giving window["showTip"]("say
                // \"hi\""). A null text concatenates as the word null, so the script receives the
                // string "null".
                Cocos2dxJavascriptJavaBridge.evalString( "window[\"showTip\"](\""+escaped+"\")");

            }
        });
    }
    public static void showMask(){
        if(app == null)return;
        System.out.printf("----------------显示遮罩 end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString( "window[\"showMask\"]()");

            }
        });
    }
    public static void hideMask(){
        if(app == null)return;
        System.out.printf("----------------隐藏遮罩 end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString( "window[\"hideMask\"]()");

            }
        });
    }

}
