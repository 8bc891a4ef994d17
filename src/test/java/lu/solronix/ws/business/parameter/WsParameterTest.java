/*
 * Checks that a request and a response, held as WsRequest and WsResponse, return the row tables
 * their subclasses build, one Pair array per row. Answer's first row shows a parsed null field
 * written back as the text null.
 */
package lu.solronix.ws.business.parameter;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import lu.solronix.ws.business.parameter.OrderedResultTest.Pair;

public class WsParameterTest {

	public static class Query extends AbstractWsRequest {
		public String[][] toStringArrayArray() {
			return new String[][] { new Pair("a", "b").toStringArray() };
		}
	}

	public static class Answer extends AbstractWsResponse {
		public String[][] toStringArrayArray() {
			return new String[][] { new Pair("c", "null").toStringArray(),
					new Pair("d", "e").toStringArray() };
		}
	}

	@Test
	public void requestAndResponseHoldTheirRowsArrays() {
		WsRequest request = new Query();
		WsResponse response = new Answer();
		assertArrayEquals(new String[][] { { "a", "b" } },
				request.toStringArrayArray());
		assertArrayEquals(new String[][] { { "c", "null" }, { "d", "e" } },
				response.toStringArrayArray());
	}
}
