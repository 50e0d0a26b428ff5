// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated j2.l_2).
package j2;

public abstract class l_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(b_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
