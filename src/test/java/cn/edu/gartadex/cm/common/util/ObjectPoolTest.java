/*
 * Checks ObjectPool. Classes must be registered first. getObject hands back a returned instance if
 * there is one, and otherwise builds a new one through the overridable create method. clear
 * empties the stored instances, while destroy also unregisters the classes.
 */
package cn.edu.gartadex.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {

	@Test
	public void reusesReturnedObjects() {
		final ObjectPool pool = new ObjectPool() {
			@Override
			protected Object create(Class<?> clazz) {
				// Only StringBuilder is built here; other classes go to the default create.
				return clazz == StringBuilder.class ? new StringBuilder() : super.create(clazz);
			}
		};
		// getObject throws for a class that was not registered.
		assertThrows(IllegalArgumentException.class, () -> pool.getObject(StringBuilder.class));

		pool.register(StringBuilder.class);
		pool.register(byte[].class);
		pool.register(String.class);
		Object sb = pool.getObject(StringBuilder.class);
		assertTrue(pool.returnObject(sb));
		assertEquals(1, pool.size(StringBuilder.class));
		// The same instance comes back, and the stored count drops from 1 to 0.
		assertSame(sb, pool.getObject(StringBuilder.class));
		assertEquals(0, pool.size(StringBuilder.class));
		// The default create builds byte arrays of 8192 bytes.
		assertEquals(8192, ((byte[]) pool.getObject(byte[].class)).length);
		assertThrows(NullPointerException.class, () -> pool.getObject(String.class));
		// Returning an Integer fails because its class was not registered.
		assertThrows(IllegalArgumentException.class, () -> pool.returnObject(1));

		pool.returnObject(sb);
		pool.clear();
		assertEquals(0, pool.size(StringBuilder.class));
		// After clear the returned builder is gone, so a new one is created.
		assertNotSame(sb, pool.getObject(StringBuilder.class));
		pool.destroy();
		assertThrows(IllegalArgumentException.class, () -> pool.getObject(StringBuilder.class));
	}
}
