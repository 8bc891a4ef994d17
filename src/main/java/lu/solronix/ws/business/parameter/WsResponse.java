/*
 * Marker type for response parameters that adds nothing to WsParameter.
 */
package lu.solronix.ws.business.parameter;

public interface WsResponse extends WsParameter {

}
