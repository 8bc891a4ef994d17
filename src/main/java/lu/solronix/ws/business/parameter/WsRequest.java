/*
 * Marker type for request parameters that adds nothing to WsParameter.
 */
package lu.solronix.ws.business.parameter;

public interface WsRequest extends WsParameter {
}
