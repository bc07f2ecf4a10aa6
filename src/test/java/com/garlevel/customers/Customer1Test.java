package com.garlevel.customers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garlevel.chef.Chef;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.gtantra.GTantra;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.utility.GlobalStorage;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chef hands a waiting customer its ordered dish: the customer is served, counts as a served
 * customer and leaves money worth the dish on the counter; a tap on it pays. A wrong dish stays in
 * the chef's hand and counts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Customer1Test {

	private static final int LEMON_JUICE = RecepieIds.REC_LEMON_JUICE_ID;

	@Before
	public void setUp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		GlobalStorage.getInstance().init(app, true);
		// The game's texts and UI sheet, which the HUD reads when the money is paid.
		Vector<String> texts = new Vector<String>();
		for (int i = 0; i < 2000; i++) {
			texts.add("text");
		}
		Field vector = KitchenStoryCanvas.class.getDeclaredField("vector");
		vector.setAccessible(true);
		vector.set(KitchenStoryCanvas.getInstance(app), texts);
		Constants.UI.Load(GTantra.getFileByteData("", app), false);
		LevelCreator.getInstance().resetLevelCreator();
		Constants.USER_MONEY_EARNED = 0;
		Chef.getInstance().getLeftHandObject().reset();
		Chef.getInstance().getRightHandObject().reset();
	}

	private Customer1 waitingCustomer() {
		Customer1 customer = new Customer1(0, LEMON_JUICE, -1, 1);
		customer.setCustomerStatus(1);
		return customer;
	}

	@Test
	public void rightDishIsServedAndPays() {
		Customer1 customer = waitingCustomer();
		Chef.getInstance().setLeftHandId_Q(LEMON_JUICE, 100);

		customer.goForCustomerDelivery(false);

		assertEquals(3, customer.getStatus());
		assertEquals(1, LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT);
		assertEquals(1, LevelCreator.CuurentPerfectDishes);
		assertEquals(-1, Chef.getInstance().getLeftHandId());

		customer.pointerPressed(customer.getMoneyX(), customer.getMoneyY());
		assertEquals(4, customer.getStatus());
		assertEquals(RecepieIds.getReceipeCost(LEMON_JUICE) * 6 / 5, Constants.USER_MONEY_EARNED);
	}

	@Test
	public void wrongDishIsNotServed() {
		Customer1 customer = waitingCustomer();
		Chef.getInstance().setLeftHandId_Q(LEMON_JUICE + 1, 100);

		customer.goForCustomerDelivery(false);

		assertEquals(1, customer.getStatus());
		assertEquals(0, LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT);
		assertEquals(LEMON_JUICE + 1, Chef.getInstance().getLeftHandId());
		assertEquals(0, Constants.USER_MONEY_EARNED);
	}

	/** The second level's burn help (CustomerGenerator) waits for an order of recipe 25 first and of recipe 10 second. */
	@Test
	public void secondLevelBringsTheBurnHelpCustomersInOrder() {
		LevelCreator.MAX_CUSTOMER_SERVED_COUNT = LevelDesigner.MAX_CUSTOMERS_PER_LEVEL[1];
		LevelCreator.getInstance().laodLevel(1, 0);
		Vector<Customer> customers = LevelCreator.getInstance().getLevelCreatorCustomerVector();
		assertEquals(LevelDesigner.MAX_CUSTOMERS_PER_LEVEL[1], customers.size());
		assertEquals(25, customers.elementAt(0).getReceipeid()[0]);
		assertEquals(10, customers.elementAt(1).getReceipeid()[0]);
	}
}
