/*
 * Converts an ordered result to and from a flat String array by reflection, using the getter and
 * setter lists built from @Order fields. Array position i matches the field with order i, and the
 * NULL text stands for a null value both ways.
 */
package lu.solronix.ws.business.parameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractArrayOrderedResult extends AbstractOrderedResult {

	protected AbstractArrayOrderedResult() {
	}

	/**
	 * Each getter value is trimmed before it is stored, and a null becomes the NULL text.
	 */
	public final String[] toStringArray() throws IllegalArgumentException {
		List<String> result = new LinkedList<String>();

		for (Method getter : getOrderedGetters()) {
			try {
				Object o = getter.invoke(this);
				result.add(o == null ? NULL : o.toString().trim());
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		}
		return result.toArray(new String[result.size()]);
	}

	protected final void fromStringArray(String[] values)
			throws IllegalArgumentException {
		// The array length must equal the setter count exactly, otherwise IllegalArgumentException
		// is thrown before any setter runs and the object keeps its old values.
		if (getOrderedSetters().size() < values.length) {
			throw new IllegalArgumentException(
					"there is too much specified values in the list expecting "
							+ getOrderedSetters().size() + " ("
							+ getOrderedSetters() + ") but " + values.length
							+ " provided (" + values + ")");
		} else if (getOrderedSetters().size() > values.length) {
			throw new IllegalArgumentException(
					"there is too few specified values in the list expecting "
							+ getOrderedSetters().size() + " ("
							+ getOrderedSetters() + ") but " + values.length
							+ " provided (" + values + ")");
		} else {
			Iterator<Method> setterIterator = getOrderedSetters().iterator();
			for (String value : values) {
				Method setter = setterIterator.next();
				try {
					// The literal text "null" is read back as null. A setter whose parameter type
					// cannot take a String makes invoke throw IllegalArgumentException, which
					// propagates.
					setter.invoke(this, NULL.equals(value) ? null : value);
				} catch (IllegalArgumentException e) {
					throw e;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
