/*
 * Request parameter base that joins AbstractWsParameter with the WsRequest marker.
 */
package lu.solronix.ws.business.parameter;

public abstract class AbstractWsRequest extends AbstractWsParameter implements
		WsRequest {
}
