// Stand-in for Confluence's sign-in: the signed-in user's name.
package com.atlassian.confluence.user;

public class AuthenticatedUserThreadLocal {

    private static volatile String user;

    public static String get() {
        return user;
    }

    public static void set(String user) {
        AuthenticatedUserThreadLocal.user = user;
    }
}
