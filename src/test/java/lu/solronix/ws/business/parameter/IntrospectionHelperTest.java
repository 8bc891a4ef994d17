/*
 * Checks how IntrospectionHelper derives accessors from fields: a primitive boolean takes the is
 * prefix while a Boolean wrapper takes get, and a one-letter field's setter is found by its
 * capitalized name and the field's type.
 */
package lu.solronix.ws.business.parameter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntrospectionHelperTest {

	public static class Flags {
		boolean active;
		Boolean checked;
		String x;

		public void setX(String x) {
			this.x = x;
		}
	}

	@Test
	public void getterPrefixFollowsPrimitiveBooleanOnly() throws Exception {
		assertEquals("isActive", IntrospectionHelper
				.getGetterName(Flags.class.getDeclaredField("active")));
		assertEquals("getChecked", IntrospectionHelper
				.getGetterName(Flags.class.getDeclaredField("checked")));
	}

	@Test
	public void setterIsFoundWithFieldTypeForOneLetterName() throws Exception {
		assertEquals(Flags.class.getMethod("setX", String.class),
				IntrospectionHelper.getSetter(Flags.class.getDeclaredField("x")));
	}
}
