package com.garlevel.billing;

import android.app.Activity;
import android.os.Bundle;

import com.appstore.AppStore;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Base activity for in-app purchases. The subclass names its products in initCatalog (a product's
 * index in the catalog is its id) and learns how a purchase ended through itemPurchaseSuccess or
 * itemPurchaseFailed. Purchases go through the app store.
 */
public abstract class AppOnBillingActivity extends Activity {

	/**
	 * MANAGED: bought once and kept (non-consumable). UNMANAGED: used up on purchase, so it can be
	 * bought again.
	 */
	public enum Managed {
		MANAGED, UNMANAGED
	}

	public static class CatalogEntry {

		public final String sku;
		public final String name;
		public final Managed managed;

		public CatalogEntry(String sku, String name, Managed managed) {
			this.sku = sku;
			this.name = name;
			this.managed = managed;
		}
	}

	private CatalogEntry[] catalog = new CatalogEntry[0];

	/**
	 * Formatted price by SKU, for the products whose price the store gave.
	 */
	private final Hashtable<String, String> skuPrices = new Hashtable<String, String>();

	private AppStore store;

	public abstract CatalogEntry[] initCatalog();

	public abstract void itemPurchaseSuccess(String sku);

	public abstract void itemPurchaseFailed();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		catalog = initCatalog();
		store = new AppStore(this);
		List<String> skus = new ArrayList<String>();
		for (CatalogEntry entry : catalog) {
			skus.add(entry.sku);
		}
		skuPrices.putAll(store.getPrices(skus));
	}

	/**
	 * Buys catalog entry index. The end comes to itemPurchaseSuccess(sku), after an UNMANAGED
	 * product has been used up, or to itemPurchaseFailed().
	 */
	public void doPurchase(int index) {
		if (store == null || index < 0 || index >= catalog.length) {
			itemPurchaseFailed();
			return;
		}
		final CatalogEntry entry = catalog[index];
		store.purchase(entry.sku, new AppStore.PurchaseListener() {

			@Override
			public void onPurchaseSucceeded(String sku) {
				if (entry.managed == Managed.UNMANAGED) {
					store.consume(sku);
				}
				itemPurchaseSuccess(sku);
			}

			@Override
			public void onPurchaseFailed(String sku, String reason) {
				itemPurchaseFailed();
			}
		});
	}

	/**
	 * Catalog index of the SKU, -1 when it is not in the catalog.
	 */
	public int getSKUIndex(String sku) {
		for (int i = 0; i < catalog.length; i++) {
			if (catalog[i].sku.equals(sku)) {
				return i;
			}
		}
		return -1;
	}

	public String getSKUName(int index) {
		return catalog[index].sku;
	}

	public Hashtable<String, String> getSkuPrices() {
		return skuPrices;
	}
}
