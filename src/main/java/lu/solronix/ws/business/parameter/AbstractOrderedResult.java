/*
 * Base for value objects whose fields are numbered with @Order. It finds those fields by
 * reflection, resolves their accessors through IntrospectionHelper and caches the lists per
 * instance on first use. equals and hashCode work on the getter values in order, and subclasses
 * build their encodings on the same ordered getters and setters.
 */
package lu.solronix.ws.business.parameter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class AbstractOrderedResult {

	/**
	 * Text written for a null value, and read back as null by the subclasses' parsers.
	 */
	protected static final String NULL = "null";

	/**
	 * Lazily filled caches, where null means not yet computed; once set they are reused for the
	 * life of the instance.
	 */
	private List<Method> getters;
	private List<Method> setters;
	private List<Field> fields;

	protected static String toStringOrNull(Object o) {
		return o == null ? null : o.toString();
	}

	protected AbstractOrderedResult() {

	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Only objects of exactly the same runtime class can be equal, and two null getter values
		// count as equal.
		if (obj == null || getClass() != obj.getClass())
			return false;

		for (Method getter : getOrderedGetters()) {
			try {
				Object o = getter.invoke(this);
				Object other = getter.invoke(obj);
				if ((o == null && other != null)
						|| (o != null && !o.equals(other))) {
					return false;
				}
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// A null value contributes 0. For values "a" (hash 97) then null: 31*1+97 = 128, then
		// 31*128 = 3968.
		int prime = 31;
		int result = 1;

		for (Method getter : getOrderedGetters()) {
			try {
				Object o = getter.invoke(this);
				if (o == null) {
					result = prime * result;
				} else {
					result = prime * result + o.hashCode();
				}
			} catch (IllegalArgumentException e) {
				throw e;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	protected final List<Method> getOrderedGetters() {
		if (getters != null) {
			return getters;
		}
		List<Method> result = new LinkedList<Method>();
		for (Field f : getOrderedFieldList()) {
			try {
				result.add(IntrospectionHelper.getGetter(f));
			} catch (NoSuchMethodException e) {
				// A field without a matching public getter turns the lookup failure into
				// IllegalArgumentException on the first call.
				throw new IllegalArgumentException("There is no getter "
						+ " for field " + f + " of class "
						+ getClass().getName());
			}
		}
		getters = result;
		return getters;
	}

	protected final List<Method> getOrderedSetters() {
		if (setters != null) {
			return setters;
		}
		List<Method> result = new LinkedList<Method>();
		for (Field f : getOrderedFieldList()) {
			try {
				result.add(IntrospectionHelper.getSetter(f));
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException("There is no Setter "
						+ " for field " + f + " of class "
						+ getClass().getName());
			}
		}
		setters = result;
		return setters;
	}

	private List<Field> getOrderedFieldList() {
		if (fields != null) {
			return fields;
		}
		Map<Integer, Field> map = new HashMap<Integer, Field>();

		// Walks from the runtime class up through its superclasses and stops before this base
		// class, so @Order fields on any subclass level count.
		for (Class<?> clazz = getClass(); !clazz
				.equals(AbstractOrderedResult.class); clazz = clazz
				.getSuperclass()) {
			// 1. find every field annotated with @Order into a map.
			for (Field f : clazz.getDeclaredFields()) {
				final Order annotation = f.getAnnotation(Order.class);
				if (annotation != null) {
					final Integer order = annotation.value();
					// Order numbers must be unique across the whole hierarchy.
					if (map.put(order, f) != null) {
						throw new IllegalArgumentException(
								"There is 2 field with Order " + order
										+ " in " + getClass().getName());
					}
				}
			}
		}
		// 2. sort fields
		List<Field> result = new LinkedList<Field>();
		// Orders must run from 0 to n-1 with no gaps. For orders 0, 1 and 3 the map has size 3,
		// the lookup of 2 returns null and IllegalArgumentException is thrown.
		for (int i = 0; i < map.size(); i++) {
			final Field field = map.get(i);
			if (field == null) {
				throw new IllegalArgumentException(getClass().getName()
						+ " has no attribute for order" + i);
			}
			result.add(field);
		}
		fields = result;
		return fields;
	}
}
