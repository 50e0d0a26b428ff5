// Stand-in for Play Billing's ProductDetails (obfuscated e_2) and its one-time offer (a_2, with the formatted price).
package com.android.billingclient.api;

public class e_2 {
    private final String productId;
    private final a_2 offer;

    public e_2(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = new a_2(formattedPrice);
    }

    public String b() {
        return productId;
    }

    public a_2 a() {
        return offer;
    }

    public static class a_2 {
        private final String formattedPrice;

        a_2(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String a() {
            return formattedPrice;
        }
    }
}
