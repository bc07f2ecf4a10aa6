/*
 * Builds a shop activity on AppOnBillingActivity with a two-entry catalog and buys both entries.
 * It checks that each purchase goes through the failure callback and none through the success one.
 * It then checks that an SKU maps back to its catalog position.
 */
package com.garlevel.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app store answers unpaid: every purchase through doPurchase ends in itemPurchaseFailed().
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	public static class ShopActivity extends AppOnBillingActivity {
		/**
		 * Each failed purchase adds one, so the two purchases must leave it at 2.
		 */
		int failures;
		/**
		 * Stays null unless itemPurchaseSuccess runs.
		 */
		String bought;

		@Override
		public CatalogEntry[] initCatalog() {
			// Position 0 is the managed entry and position 1 the unmanaged gem pack; getSKUIndex
			// must give 1 for the gem pack.
			return new CatalogEntry[] {
					new CatalogEntry("com.garlevel.domesticdiva.removeads", "Go Ad Free", Managed.MANAGED),
					new CatalogEntry("com.garlevel.domesticdiva.gempack1", "Get 500 Gems", Managed.UNMANAGED) };
		}

		@Override
		public void itemPurchaseSuccess(String sku) {
			bought = sku;
		}

		@Override
		public void itemPurchaseFailed() {
			failures++;
		}
	}

	@Test
	public void purchaseEndsInFailure() {
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).create().get();
		shop.doPurchase(0);
		shop.doPurchase(1);
		assertEquals(2, shop.failures);
		assertNull(shop.bought);
		assertEquals(1, shop.getSKUIndex("com.garlevel.domesticdiva.gempack1"));
	}
}
