/*
 * Fixes the contract of the ordered-result bases through small subclasses: Pair and ZipPair for
 * the value-array form, Declaration for the comma-line form, and Duplicate, Gap and NoGetter as
 * faulty layouts. Values are trimmed, and the text null becomes a null field but is written back
 * as null. A wrong value count throws, and equality covers every ordered value. The layout classes
 * never call a fill method, so their faults surface through toStringArray.
 */
package lu.solronix.ws.business.parameter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OrderedResultTest {

	public static class Pair extends AbstractArrayOrderedResult {
		@Order(0)
		private String name;
		@Order(1)
		private String city;

		public Pair(String... values) {
			fromStringArray(values);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}
	}

	/**
	 * zip takes index 2 after the inherited 0 and 1, so the parent's values lead the array.
	 */
	public static class ZipPair extends Pair {
		@Order(2)
		private String zip;

		public ZipPair(String... values) {
			// fromStringArray runs inside the parent constructor and already sets zip; since zip
			// has no initializer, nothing resets it after super returns.
			super(values);
		}

		public String getZip() {
			return zip;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}
	}

	public static class Declaration extends AbstractStringOrderedResult {
		@Order(0)
		private String label;
		@Order(1)
		private String idDeclaInstr;
		@Order(2)
		private String idDeclaTiers;

		public Declaration(String s) {
			fromString(s);
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public String getIdDeclaInstr() {
			return idDeclaInstr;
		}

		public void setIdDeclaInstr(String idDeclaInstr) {
			this.idDeclaInstr = idDeclaInstr;
		}

		public String getIdDeclaTiers() {
			return idDeclaTiers;
		}

		public void setIdDeclaTiers(String idDeclaTiers) {
			this.idDeclaTiers = idDeclaTiers;
		}
	}

	/**
	 * Both fields claim index 0, a layout that must be refused.
	 */
	public static class Duplicate extends AbstractArrayOrderedResult {
		@Order(0)
		String a;
		@Order(0)
		String b;
	}

	/**
	 * Indices 0 and 2 leave index 1 unfilled.
	 */
	public static class Gap extends AbstractArrayOrderedResult {
		@Order(0)
		String a;
		@Order(2)
		String b;
	}

	/**
	 * The field has no getter, so it cannot be read for output.
	 */
	public static class NoGetter extends AbstractArrayOrderedResult {
		@Order(0)
		String a;
	}

	@Test
	public void arrayFormRoundTripsTrimmedValuesAndNull() {
		// Spaces around Smith are dropped, and the text null becomes a null city that is still
		// written out as null.
		Pair pair = new Pair(" Smith ", "null");
		assertNull(pair.getCity());
		assertArrayEquals(new String[] { "Smith", "null" }, pair.toStringArray());
	}

	@Test(expected = IllegalArgumentException.class)
	public void arrayFormRefusesTooFewValues() {
		// One value for two ordered fields.
		new Pair("Smith");
	}

	@Test(expected = IllegalArgumentException.class)
	public void arrayFormRefusesTooManyValues() {
		new Pair("Smith", "Esch", "4001");
	}

	@Test
	public void commaLineRoundTripsAndReplacesCommas() {
		assertEquals("a,b,c", new Declaration("a,b,c").toString());
		Declaration declaration = new Declaration("a");
		assertNull(declaration.getIdDeclaInstr());
		// Parts missing from the line stay null and print as null.
		assertEquals("a,null,null", declaration.toString());
		declaration.setLabel("x,y");
		// A comma inside a value is written as a semicolon, so the line still splits back into
		// three parts.
		assertEquals("x;y,null,null", declaration.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void commaLineRefusesTooManyValues() {
		new Declaration("a,b,c,d");
	}

	@Test
	public void commaLineDropsLastTwoOnlyWhenBothAreNa() {
		Declaration declaration = new Declaration("a,b,c");
		// Only one trailing field is NA, so all three are written.
		declaration.setIdDeclaInstr("NA");
		assertEquals("a,NA,c", declaration.toString());
		declaration.setIdDeclaTiers("NA");
		// With both last fields NA only the label remains, whether the NA values were set or
		// parsed.
		assertEquals("a", declaration.toString());
		assertEquals("a", new Declaration("a,NA,NA").toString());
	}

	@Test
	public void equalityComparesEveryOrderedValue() {
		assertEquals(new Pair("a", "b"), new Pair("a", "b"));
		assertEquals(new Pair("a", "b").hashCode(), new Pair("a", "b").hashCode());
		assertFalse(new Pair("a", "b").equals(new Pair("a", "c")));
		// A null field never equals a value, checked in both directions.
		assertFalse(new Pair("a", "null").equals(new Pair("a", "b")));
		assertFalse(new Pair("a", "b").equals(new Pair("a", "null")));
		// A subclass with an extra value is unequal even when the shared values match.
		assertFalse(new Pair("a", "b").equals(new ZipPair("a", "b", "c")));
	}

	@Test
	public void subclassFieldsFollowParentOrder() {
		assertArrayEquals(new String[] { "a", "b", "c" },
				new ZipPair("a", "b", "c").toStringArray());
	}

	@Test(expected = IllegalArgumentException.class)
	public void duplicateOrderThrows() {
		new Duplicate().toStringArray();
	}

	@Test(expected = IllegalArgumentException.class)
	public void orderGapThrows() {
		new Gap().toStringArray();
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingGetterThrows() {
		new NoGetter().toStringArray();
	}
}
