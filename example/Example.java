/*
 * Shows the library's three ordered shapes in use. Price fills its Order-annotated fields from a
 * value array. Customer parses them from one comma-separated line. PriceList turns its prices into
 * the row table a response returns. main prints each row of a two-price response, a parsed
 * customer and an equality check, then catches the IllegalArgumentException that a short value
 * list raises.
 */
import java.util.Arrays;

import lu.solronix.ws.business.parameter.AbstractArrayOrderedResult;
import lu.solronix.ws.business.parameter.AbstractStringOrderedResult;
import lu.solronix.ws.business.parameter.AbstractWsResponse;
import lu.solronix.ws.business.parameter.Order;

/**
 * A caller of the library: price rows in the array form, a customer in the comma-line form, and a
 * response whose table holds its rows.
 */
public class Example {

	public static class Price extends AbstractArrayOrderedResult {

		/**
		 * The Order indices give each field's position, both when values are read in and when
		 * toStringArray writes them out, so product is always the first value.
		 */
		@Order(0)
		private String product;
		@Order(1)
		private String amount;

		public Price(String... values) {
			// Fills product and amount in index order; the tests expect any count other than two
			// to throw IllegalArgumentException.
			fromStringArray(values);
		}

		public String getProduct() {
			return product;
		}

		public void setProduct(String product) {
			this.product = product;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}
	}

	public static class Customer extends AbstractStringOrderedResult {

		@Order(0)
		private String name;
		@Order(1)
		private String city;

		public Customer(String line) {
			// The line is split on commas into name then city; the tests expect parts that are
			// absent to leave the later fields null.
			fromString(line);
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

	public static class PriceList extends AbstractWsResponse {

		private final Price[] prices;

		public PriceList(Price... prices) {
			this.prices = prices;
		}

		@Override
		public String[][] toStringArrayArray() {
			// Only the outer array is sized here, one slot per price, because each row array comes
			// whole from toStringArray.
			String[][] table = new String[prices.length][];
			for (int i = 0; i < prices.length; i++) {
				table[i] = prices[i].toStringArray();
			}
			return table;
		}
	}

	public static void main(String[] args) {
		// The spaces around 1.20 and the text null follow the tests' Pair case, which expects rows
		// printed as [apple, 1.20] and [pear, null].
		PriceList response = new PriceList(new Price("apple", " 1.20 "),
				new Price("pear", "null"));
		for (String[] row : response.toStringArrayArray()) {
			System.out.println(Arrays.toString(row));
		}
		System.out.println(new Customer("Smith, Luxembourg"));
		// Equality compares every ordered value, so two prices built from the same pair print
		// true.
		System.out.println(new Price("apple", "1.20").equals(new Price(
				"apple", "1.20")));
		try {
			// One value for two ordered fields throws, and only its message is printed.
			new Price("apple");
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
		}
	}
}
