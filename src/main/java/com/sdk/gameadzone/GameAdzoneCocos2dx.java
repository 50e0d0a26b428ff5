/*
 * Exposes static entry points for a game engine to show, hide, place and query the SDK's ads, and
 * returns answers as the strings "YES" and "NO" or as a number in text form. Most methods first
 * check that GameADzone holds an activity. Those that add views then post the work to that
 * activity's UI thread with runOnUiThread, since views may only be added there. interstitialAd and
 * moreApps call straight through with neither step. Placement is done by adding the ad's view with
 * addContentView and layout parameters chosen here.
 */
package com.sdk.gameadzone;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

class GameAdzoneCocos2dx {
    // Interstitial Ad Show Called Here.
    public static void interstitialAd()
    {
        // No activity check or UI-thread posting happens here, unlike the banner methods below.
        GameADzoneInterstitialAd.Show();
    }

    public static void bannerAdTop() {
        if (GameADzone.getInstance().getGameadzoneActivity != null) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    // WRAP_CONTENT with TOP|LEFT pins the banner at its own size to the top-left
                    // corner of the content area; bannerAdBottom differs only in using BOTTOM.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                    // addContentView lays the view over the existing content rather than replacing
                    // it.
                    GameADzone.getInstance().getGameadzoneActivity.addContentView(GameADzoneBanner.showView(), params);
                }
            });
        }
    }

    public static void bannerAdBottom() {
        if (GameADzone.getInstance().getGameadzoneActivity != null) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    GameADzone.getInstance().getGameadzoneActivity.addContentView(GameADzoneBanner.showView(), params);
                }
            });
        }
    }

    /**
     * Unlike the show methods, Hidden is called directly on the caller's thread.
     */
    public static void hideBanner() {
        if (GameADzone.getInstance().getGameadzoneActivity != null)
            GameADzoneBanner.Hidden();
    }

    /**
     * The height is read twice, once for the log and once for the result, and is returned as
     * decimal text, so 50 becomes "50".
     */
    public static String bannerHeight(){
        GameADzone.sdkLog("bannerHeight", Integer.toString(GameADzoneBanner.getBannerHeight()));
        return Integer.toString(GameADzoneBanner.getBannerHeight());
    }

    //Reward Video AD Shown Method.
    public static void RewardVideoAD()
    {
        GameADzone.sdkLog("RewardVideoAD","RewardVideoAD");
        // Show is posted to the UI thread, while AppOpenAD below calls show directly after its
        // activity check.
        if (GameADzone.getInstance().getGameadzoneActivity != null)
        {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    GameAdzoneRewardedAd.Show();
                }
            });
        }

    }

    public static void AppOpenAD()
    {
        if (GameADzone.getInstance().getGameadzoneActivity != null)
        {
            GameADzoneAppOpenAd.show();
        }
    }

    public static String isLoadinterstitialAd()
    {
        // Answers with the text "YES" or "NO" instead of a boolean; the else branch only logs, and
        // every path that is not "YES" ends at "NO".
        if (GameADzoneInterstitialAd.getInstance().isAdAvailable)
        {
            GameADzone.sdkLog("isInterstitialLoaded", "true");
            return "YES";
        }
        else if (!GameADzoneInterstitialAd.getInstance().isAdAvailable)
            GameADzone.sdkLog("isInterstitialLoaded", "false");

        return "NO";
    }

    // Rectangle Banner Created.
    public static void showRectangleBanner(final int rectangleBannerPostion)
    {
        if (GameADzone.getInstance().getGameadzoneActivity != null)
        {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // Nothing is added when no rectangle ad is available.
                    if(GameADzoneRectangle.getInstance().isAdAvailable) {
                        // MATCH_PARENT makes the added view cover the whole content area, and the
                        // ad's place inside it comes from the gravity set on rectangleViewLayout
                        // below.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        GameADzone.getInstance().getGameadzoneActivity.addContentView(GameADzoneRectangle.showView(), layoutParams);
                        // Codes 1 and 5 both give top center, 2 gives center, 3 bottom center, 4
                        // left and 6 right. For example, 3 sets BOTTOM|CENTER_HORIZONTAL. Any
                        // other value still adds the view but leaves the gravity of
                        // rectangleViewLayout unchanged.
                        switch (rectangleBannerPostion) {
                            case 1:
                                //Top Middle
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;
                            case 2:
                                //Center
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.CENTER);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;
                            case 3:
                                //Bottom Middle
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;
                            case 4:
                                //Left
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.LEFT);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;
                            case 5:
                                //TOP MIDDLE
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;
                            case 6:
                                //Right
                                GameADzoneRectangle.getInstance().rectangleViewLayout.setGravity(Gravity.RIGHT);
                                GameADzoneRectangle.getInstance().rectangleViewLayout.invalidate();
                                break;

                        }
                    }
                }
            });
        }
  }

    public static void rectangleBannerHide()
    {
        if (GameADzone.getInstance().getGameadzoneActivity != null)
            GameADzoneRectangle.Hidden();
    }

    public static void moreApps()
    {
        GameADzone.sdkLog("moreapps","moreapps");
        GameADzoneMoreApp.Show();
    }

    public static String isAlertLoaded()
    {
        // Uses the same string answers as isLoadinterstitialAd, with availability taken from
        // GameADzoneOverlayAd.isLoaded, and logs nothing.
        if (GameADzoneOverlayAd.isLoaded())
        {

            return "YES";
        }
        else if (!GameADzoneOverlayAd.isLoaded()) {

        }
        return "NO";
    }

    public static void ShowAlertAD()
    {
        if (GameADzone.getInstance().getGameadzoneActivity != null)
            GameADzoneOverlayAd.Show();
    }

    public static String isIconLoaded(){
        if (GameADzoneIconAd.getInstance().isAdAvailable){
            GameADzone.sdkLog("isIconLoaded", "true");
            return "YES";
        }else if (!GameADzoneIconAd.getInstance().isAdAvailable){
            GameADzone.sdkLog("isIconLoaded", "false");
        }
        return "NO";
    }

    public static void showIconAd(final int left, final int top, final int width, final int height){
        GameADzone.sdkLog("IconAd","Load");
        if (GameADzone.getInstance().getGameadzoneActivity != null){
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable()
            {
                public void run(){
                    // The view is added only when IconAdWebView already exists; otherwise the call
                    // does nothing.
                    if (GameADzoneIconAd.getInstance().IconAdWebView !=null){
                        // The WRAP_CONTENT sizes given here are overwritten by width and height
                        // below. The margins count in pixels from the top-left corner, so
                        // showIconAd(20, 100, 96, 96) places a 96 by 96 icon 20 px from the left
                        // and 100 px from the top.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        layoutParams.width = width;
                        layoutParams.height = height;
                        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                        GameADzone.getInstance().getGameadzoneActivity.addContentView(GameADzoneIconAd.loadView(), layoutParams);
                    }
                }
               });
            }
        }

}
