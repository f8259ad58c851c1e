package com.fenritor.app.pmc.mine;

import com.fenritor.app.pmc.main.Session;

/**
 * The seeded resident of the mine tests, signed in as the login screen does (see
 * {@link Session#signIn}: login, then the user's info, then all houses).
 */
public final class Resident {
    public static final String PHONE = Session.RESIDENT;
    public static final String PASSWORD = Session.PASSWORD;

    private Resident() {
    }

    public static void login() {
        login(PASSWORD);
    }

    public static void login(String password) {
        Session.signIn(PHONE, password);
    }

    public static void resetUserManager() {
        Session.reset();
    }
}
