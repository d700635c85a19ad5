package com.obviro.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the application server's REST back end, not served by any registry and not in this repo (it commands
 * other machines). It answers every request under /rest with what it received: a JSON object holding the method,
 * path, query, headers and the JSON body, so forwarded calls (AppserverClient.forwardRequest) can run on this machine.
 */
public class AppserverRestStandIn
{
	private static final ObjectMapper mapper = new ObjectMapper();

	/** Starts the stand-in on the given port (0 takes a free one); returns the started server. */
	public static HttpServer start(int port) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/rest", AppserverRestStandIn::echo);
		server.start();
		return server;
	}

	private static void echo(HttpExchange exchange) throws java.io.IOException
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody())
		{
			in.transferTo(body);
		}
		ObjectNode answer = mapper.createObjectNode();
		answer.put("method", exchange.getRequestMethod());
		answer.put("path", exchange.getRequestURI().getPath());
		answer.put("query", exchange.getRequestURI().getQuery());
		ObjectNode headers = answer.putObject("headers");
		for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
		{
			headers.put(header.getKey(), String.join(",", header.getValue()));
		}
		answer.set("body", body.size() == 0 ? null : mapper.readTree(body.toByteArray()));
		byte[] bytes = mapper.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	/** Runs the stand-in on the port given, or on evbelix.appserver.web.http.port (8089). */
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("evbelix.appserver.web.http.port", 8089).intValue();
		HttpServer server = start(port);
		System.out.println("Application server REST stand-in listening on port " + server.getAddress().getPort());
	}
}
