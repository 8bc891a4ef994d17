/*
 * Derives JavaBeans-style accessor names from a field and looks up the matching public methods on
 * the field's declaring class. getMethod also finds inherited public methods.
 */
package lu.solronix.ws.business.parameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class IntrospectionHelper {

	private static final String GET = "get";
	private static final String IS = "is";

	public static Method getGetter(Field f) throws NoSuchMethodException {
		return f.getDeclaringClass().getMethod(getGetterName(f),
				(Class<?>[]) null);
	}

	public static String getGetterName(Field f) {
		// Only primitive boolean gets the "is" prefix; a Boolean field uses "get".
		if (f.getType().equals(boolean.class)) {
			return IS + getUpperCaseStartingFieldName(f);
		} else {
			return GET + getUpperCaseStartingFieldName(f);
		}
	}

	public static Method getSetter(Field f) throws NoSuchMethodException {
		// The setter must take exactly the field's declared type.
		return f.getDeclaringClass().getMethod(getSetterName(f), f.getType());
	}

	public static String getSetterName(Field f) {
		return "set" + getUpperCaseStartingFieldName(f);
	}

	private static String getUpperCaseStartingFieldName(Field f) {
		String name = f.getName();
		// Only the first letter is capitalised: "idDecla" becomes "IdDecla", and "x" becomes "X".
		if (name.length() == 1) {
			return name.toUpperCase();
		} else {
			return name.substring(0, 1).toUpperCase() + name.substring(1);
		}
	}

	private IntrospectionHelper() {

	}
}
