// Stand-in for the billing manager's listener (obfuscated t6.f_2), which AppActivity implements.
package t6;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void onPurchaseError();

    void serviceTimeOut();

    void serviceDisconnected();

    void onNetworkError();

    void cancelByUser();

    void featureNotSupported();

    void isPurchased(String productId);

    void productList(List<? extends Purchase> purchases);
}
