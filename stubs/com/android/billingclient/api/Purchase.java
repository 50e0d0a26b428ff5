// Stand-in for Play Billing's Purchase: the products it is for.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;

    public Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> c() {
        return products;
    }
}
