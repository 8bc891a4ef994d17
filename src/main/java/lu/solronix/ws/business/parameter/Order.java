/*
 * Marks a field's zero-based position; runtime retention lets AbstractOrderedResult read it by
 * reflection.
 */
package lu.solronix.ws.business.parameter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Order {

	int value();

}
