/*
 * JsonStore holds static state that each load replaces: after the first load its keys and its
 * statements answer, a load without statements finds none, and text that is not JSON leaves no key
 * and no statement from before. getString gives null for an absent key.
 */
package com.melremex.salonapps.talkingheads.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonStoreTest {

	@Test
	public void readsKeysAndStatementsOfTheLastGoodLoad() {
		JsonStore.load("{\"salon\":\"Talking Heads\",\"statements\":\"open sundays; cards taken\"}");
		assertTrue(JsonStore.hasKey("salon"));
		assertEquals("Talking Heads", JsonStore.getString("salon"));
		assertNull(JsonStore.getString("phone"));
		assertTrue(JsonStore.containsStatement("cards taken"));
		assertFalse(JsonStore.containsStatement("cash only"));

		JsonStore.load("{\"salon\":\"Talking Heads\"}");
		assertFalse(JsonStore.containsStatement("cards taken"));

		JsonStore.load("not json");
		assertFalse(JsonStore.hasKey("salon"));
		assertNull(JsonStore.getString("salon"));
		assertFalse(JsonStore.containsStatement("cards taken"));
	}
}
