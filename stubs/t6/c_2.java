// Stand-in for the Play Billing manager (obfuscated t6.c_2). No store is reached: it answers unpaid. Nothing is
// owned, and a purchase flow ends in onPurchaseError(); only a test's own call adds an owned purchase to p().
package t6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<String> productIds;
    private final List<Purchase> purchases = new ArrayList<>();

    public c_2(Context context, List<String> productIds) {
        this.productIds = productIds;
    }

    // The store's listing of the products this manager was made for.
    public List<e_2> o() {
        ArrayList<e_2> details = new ArrayList<>();
        for (String productId : productIds) {
            details.add(new e_2(productId, "$0.99"));
        }
        return details;
    }

    public List<Purchase> p() {
        return purchases;
    }

    public void k(Activity activity, String productId, f_2 listener, boolean consumable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Purchase purchase : purchases) {
                if (purchase.c().contains(productId)) {
                    listener.isPurchased(productId);
                    return;
                }
            }
            listener.onPurchaseError();
        });
    }
}
