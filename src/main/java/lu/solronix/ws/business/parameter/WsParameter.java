/*
 * Contract for parameters that can render themselves as a two-dimensional String array.
 */
package lu.solronix.ws.business.parameter;

public interface WsParameter {
	
	String[][] toStringArrayArray();

}
