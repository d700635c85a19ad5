/*
 * A command-line tool that logs in to the application server and asks it to shut down. It takes
 * the server address, a user name and an optional password, and signs in through OWSecurityAPI to
 * obtain a Subject. It passes that Subject with the full address to OWAppServerUtility.shutdown,
 * then always closes the security API. The process exits with status 1 on missing arguments and
 * with 0 otherwise, even when the shutdown failed.
 */
package com.obviro.apps.appserver;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityPasswordExpiredException;
import com.obviro.extensions.OWRolePrincipal;
import com.obviro.extensions.OWUserPrincipal;

import javax.security.auth.Subject;

public class StopAppServer {

	public StopAppServer() {
	}

	public static void main(String args[]) {
		OWSecurityAPI api;

		try {
			if (args.length < 2) {
				System.out
						.println("Usage: stopappserver server_url username password");
				System.out
						.println(" example - localhost:1099 OWAdmin secret");
				System.out.flush();
				System.exit(1);
			} else {
				api = null;
				Subject subject = null;
				String serverUrl = args[0];
				// Only the host part before the first colon is used for login, and "localhost" in
				// any case becomes an empty string: for "localhost:1099" the login gets "" while
				// shutdown still gets "localhost:1099".
				String serverIP = serverUrl.split(":")[0];
				if (serverIP.equalsIgnoreCase("localhost")) {
					serverIP = "";
				}
				try {
					String userName = args[1];
					String password = "";
					api = new OWSecurityAPI();
					// With only two arguments the password stays empty.
					if (args.length > 2) {
						password = args[2];
					}

					try {
						api.loginWithIP(userName, password.toCharArray(),
								serverIP);
						subject = api.getSubject();
					} catch (OWSecurityPasswordExpiredException pe) {
						// An expired password is rethrown for every user except the administrator
						// name checked here; for that name a Subject holding user and server-admin
						// role principals is built locally instead.
						if (!"OWAdmin".equals(userName)) {
							throw pe;
						}
						subject = new Subject();
						subject.getPrincipals()
								.add(new OWUserPrincipal("OWAdmin"));
						subject.getPrincipals().add(
								new OWRolePrincipal("OWServerAdmin"));
					}

					OWAppServerUtility.shutdown(args[0], subject);
				} finally {
					if (api != null) {
						api.close();
					}

				}
			}

		} catch (Throwable ex) {
			// Any failure, including a rethrown expired password, is only printed, and the exit
			// below still reports 0.
			ex.printStackTrace();
		}

		System.exit(0);
	}
}
