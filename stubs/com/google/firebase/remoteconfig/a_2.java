// Stand-in for Firebase Remote Config (obfuscated a_2): serves the defaults from the app's XML resource;
// a fetch-and-activate completes successfully with no server values.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

import k6.n_2;

import org.xmlpull.v1.XmlPullParser;

import p4.j_2;

public class a_2 {
    private static a_2 instance;
    private final Map<String, String> values = new HashMap<>();

    public static a_2 j() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    // Settings only tune fetching from the server, which the stand-in has not.
    public void u(n_2 settings) {
    }

    // Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap>.
    public void w(int resourceId) {
        try (XmlResourceParser parser = y4.f_2.context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad remote config defaults", e);
        }
    }

    public String m(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /**
     * Completes with true at once; Firebase's task completes only after a server fetch.
     */
    public j_2 i() {
        return new j_2(Boolean.TRUE, null);
    }
}
