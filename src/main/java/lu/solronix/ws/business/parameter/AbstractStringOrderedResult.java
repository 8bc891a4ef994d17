/*
 * Encodes an ordered result as one comma-separated line of getter values and parses such a line
 * back through the ordered setters. Commas inside values are written as semicolons so they cannot
 * split a field.
 */
package lu.solronix.ws.business.parameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractStringOrderedResult extends AbstractOrderedResult {

	protected AbstractStringOrderedResult() {

	}

	@Override
	public final String toString() {
		final StringBuffer sb = new StringBuffer();
		// When getIdDeclaInstr and getIdDeclaTiers both return "NA", the last two entries are
		// removed from the output.
		boolean isIdDeclaTiersNull = false;
		boolean isIdDeclaInstrNull = false;
		for (Method getter : getOrderedGetters()) {
			if (sb.length() != 0) {
				sb.append(',');
			}
			try {

				Object o = getter.invoke(this);
				// Value comparison, so an "NA" parsed from input matches as well as the literal.
				if (getter.getName().equals("getIdDeclaInstr")
						&& "NA".equals(o)) {
					isIdDeclaInstrNull = true;
				}
				if (getter.getName().equals("getIdDeclaTiers")
						&& "NA".equals(o)) {
					isIdDeclaTiersNull = true;
				}
				sb.append(o == null ? NULL : o.toString().trim()
						.replace(",", ";"));
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		}
		if (isIdDeclaInstrNull && isIdDeclaTiersNull) {
			// Each delete cuts from the last comma to the end, so the two calls drop the final two
			// values.
			sb.delete(sb.lastIndexOf(","), sb.length());
			sb.delete(sb.lastIndexOf(","), sb.length());
		}

		return sb.toString();
	}

	protected final void fromString(String s) {
		// String.split drops trailing empty strings, so "a,b," yields two values. Fewer values
		// than setters is accepted and the remaining fields keep their old values, while more
		// values throws.
		String[] values = s.split(",");

		if (getOrderedSetters().size() < values.length) {
			throw new IllegalArgumentException(
					"there is too much specified values in the list");
		} else {
			int i = 0;
			for (String value : values) {
				if (i < getOrderedSetters().size()) {
					Method setter = getOrderedSetters().get(i);
					try {
						setter.invoke(this, value.equals(NULL) ? null : value);
					} catch (IllegalArgumentException e) {
						throw e;
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
				i++;
			}
		}
	}
}
