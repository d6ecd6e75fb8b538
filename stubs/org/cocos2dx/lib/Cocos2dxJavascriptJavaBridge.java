// Stand-in for the Cocos2d-x JavaScript bridge (no JavaScript engine): prints and keeps scripts.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String value) {
        System.out.println(value);
        scripts.add(value);
    }
}
