package lu.solronix.ws.business.parameter;

/**
 * Response parameter base that joins AbstractWsParameter with the WsResponse marker.
 */
public abstract class AbstractWsResponse extends AbstractWsParameter implements
		WsResponse {

}
