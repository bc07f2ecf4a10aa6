/*
 * Stand-in for the app store's in-app billing service (Google Play billing), which the game's
 * AppOnBillingActivity talks to. It lists no products, so it knows no prices, and it takes no
 * payments: every purchase fails, always. Only a test may switch payments on (the package-visible
 * field paymentsAccepted, set from test code in this package); nothing in the program does.
 */
package com.appstore;

import android.content.Context;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

public class AppStore {

	/**
	 * Whether the store takes payment. False: the store answers unpaid.
	 */
	static boolean paymentsAccepted = false;

	/**
	 * Products bought and not consumed, by SKU, for all stores of this process.
	 */
	private static final Set<String> owned = new HashSet<String>();

	public interface PurchaseListener {

		void onPurchaseSucceeded(String sku);

		void onPurchaseFailed(String sku, String reason);
	}

	public AppStore(Context context) {
	}

	/**
	 * Formatted prices of the given SKUs that the store sells: none, as it lists no products.
	 */
	public Hashtable<String, String> getPrices(List<String> skus) {
		return new Hashtable<String, String>();
	}

	/**
	 * Buys one SKU and tells the listener how it ended. Fails while payments are not accepted, and
	 * for a product that is owned and not consumed yet.
	 */
	public void purchase(String sku, PurchaseListener listener) {
		if (!paymentsAccepted) {
			listener.onPurchaseFailed(sku, "payment declined");
			return;
		}
		synchronized (owned) {
			if (!owned.add(sku)) {
				listener.onPurchaseFailed(sku, "item already owned");
				return;
			}
		}
		listener.onPurchaseSucceeded(sku);
	}

	/**
	 * Uses up a bought product, so it can be bought again.
	 */
	public void consume(String sku) {
		synchronized (owned) {
			owned.remove(sku);
		}
	}
}
