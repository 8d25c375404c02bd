// Stand-in for the app's API server, started by the tests on 127.0.0.1 at a free port.
import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;

public class ApiStandIn {

	public final Set<String> userTokens = new HashSet<>();
	public String country = "", event;
	public JsonObject parameters;
	public final String url;
	long devices;

	public ApiStandIn() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/visits", exchange -> {
			String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
			answer(exchange, 200, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
					+ "\"},\"country\":{\"id\":\"" + country + "\"}}");
		});
		server.createContext("/devices/", exchange -> {
			JsonObject received = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody())).getAsJsonObject();
			long id = received.has("deviceId") ? received.get("deviceId").getAsLong() : ++devices;
			event = exchange.getRequestURI().getPath().substring(9);
			parameters = received;
			answer(exchange, 200, "{\"id\":" + id + "}");
		});
		server.createContext("/users/me", exchange -> answer(exchange,
				userTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "")) ? 200 : 401, "{}"));
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	static void answer(HttpExchange exchange, int status, String json) throws IOException {
		exchange.sendResponseHeaders(status, 0);
		exchange.getResponseBody().write(json.getBytes());
		exchange.close();
	}
}
