/*
 * Callback object for the more apps page, whose script calls these annotated methods. They open a
 * clicked link in another app, or close the page by finishing GameADzoneActivity, which then tells
 * the more apps listener.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneMoreAppServer {

    @JavascriptInterface
    public void onMoreAppAdClicked(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }

    @JavascriptInterface
    public void onMoreAppAdClosed() {
        GameADzoneActivity.gameADzoneActivity.finish();
    }
}
