package lu.solronix.ws.business.parameter;

/**
 * Common base of request and response parameters; each concrete parameter writes
 * toStringArrayArray().
 */
public abstract class AbstractWsParameter implements WsParameter {
}
