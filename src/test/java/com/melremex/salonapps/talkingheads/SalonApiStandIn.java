/*
 * Lets tests talk to the SalonApi server in a separate JVM process: start launches it at most once
 * per test JVM and on every call points the HTTP proxy properties at it, a reader thread echoes
 * each printed line and adds it to printed, and lines and await search that record. printed is
 * never cleared, so lines from earlier tests in the same JVM match too.
 */
package com.melremex.salonapps.talkingheads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Starts the salon API stand-in (java stubs/SalonApi.java) once on a free port, points HTTP at it and keeps what it prints.
public class SalonApiStandIn {

	static final List<String> printed = new ArrayList<String>();
	static int port;

	public static synchronized void start() throws Exception {
		if (port == 0) {
			port = freePort();
			// Runs the single source file with the running JVM's java, relative to the working
			// directory; stderr joins stdout so errors land in printed as well.
			Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SalonApi.java", "" + port)
					.redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
			BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
			new Thread(() -> {
				try {
					for (String line; (line = out.readLine()) != null;) {
						System.out.println(line);
						synchronized (printed) {
							printed.add(line);
						}
					}
				} catch (IOException e) {
				}
			}).start();
			await("listening");
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Set on every call, even when already started, so a test that changed http.proxyPort gets
		// it back by calling start again; these properties reach http URLs only.
		System.setProperty("http.proxyPort", "" + port);
	}

	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	// the lines printed so far that hold all the parts
	public static List<String> lines(String... parts) {
		List<String> found = new ArrayList<String>();
		synchronized (printed) {
			for (String line : printed) {
				// With no parts, allMatch on an empty stream is true, so every line is returned.
				if (Arrays.stream(parts).allMatch(line::contains)) {
					found.add(line);
				}
			}
		}
		return found;
	}

	// waits up to 20 s for such a line
	public static String await(String... parts) throws InterruptedException {
		for (int i = 0; i < 400 && lines(parts).isEmpty(); i++) {
			Thread.sleep(50);
		}
		if (lines(parts).isEmpty()) {
			throw new AssertionError("the stand-in printed no line with " + Arrays.toString(parts));
		}
		return lines(parts).get(0);
	}
}
