// Stand-in for the salon API (api.salonvendor.example), which can't be had here: a small HTTP server
// that does the API's work in memory and prints each call it handles. Run: java stubs/SalonApi.java <port>
// The app reaches it through the JVM's proxy settings: http.proxyHost=127.0.0.1, http.proxyPort=<port>.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SalonApi {

	// instance id -> voucher code -> redeemed ("0" or "1")
	static final Map<String, Map<String, String>> vouchers = new HashMap<>();
	static final List<String> checkIns = new ArrayList<>();
	static int reservations;

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", SalonApi::serve);
		server.start();
		System.out.println("salon API stand-in listening on port " + args[0]);
	}

	static synchronized void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new LinkedHashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String answer = answer(path, query);
		System.out.println(path + " " + query + " -> " + answer);
		byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	static String answer(String path, Map<String, String> query) {
		Map<String, String> own = vouchers.computeIfAbsent(query.getOrDefault("instanceid", ""), id -> new LinkedHashMap<>());
		switch (path) {
		case "/register.aspx":
			checkIns.add(query.get("appid") + "/" + query.get("instanceid"));
			return "check-in " + checkIns.size();
		case "/getvouchers.aspx":
			List<String> items = new ArrayList<>();
			own.forEach((code, redeemed) -> items.add("{\"voucher_code\":\"" + code + "\",\"redeemed\":\"" + redeemed + "\"}"));
			return "[" + String.join(",", items) + "]";
		case "/closevoucher.aspx":
			return own.replace(query.get("voucherid"), "1") == null ? "unknown" : "closed";
		case "/issuevoucher.aspx": // the salon's side: a voucher for an instance
			own.put(query.get("voucherid"), "0");
			return "issued";
		case "/booking.aspx":
			for (String field : new String[] {"name", "phone", "date", "people", "instanceid"}) {
				if (query.getOrDefault(field, "").isEmpty()) {
					return "";
				}
			}
			return "{\"request_id\":\"" + (++reservations) + "\"}";
		default:
			return null;
		}
	}
}
