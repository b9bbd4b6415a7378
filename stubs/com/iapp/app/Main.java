/*
 * The start, doing the app runtime's part: opens screen SCREEN with one engine, then takes each
 * ARG in order (NAME=VALUE, ID.PROP=VALUE or a handler to fire). Usage: SCREEN ARG...
 */
package com.iapp.app;

public class Main {
    public static void main(String[] args) throws Exception {
        Aid_YuCodeX.clipboard = System.getProperty("clipboard");
        Aid_YuCodeX x = new Aid_YuCodeX();
        Object screen = Class.forName("com.dallato." + args[0]).getConstructor().newInstance();
        for (int n = 1; n < args.length; n++) {
            String[] arg = args[n].split("=", 2), target = arg[0].split("\\.", 2);
            if (arg.length == 1) {
                screen.getClass().getMethod(arg[0], Aid_YuCodeX.class).invoke(screen, x);
                x.work();
            } else if (target[0].matches("\\d+")) {
                x.view(target[0]).put(target[1], arg[1]);
            } else {
                x.set(arg[0], arg[1]);
            }
        }
        System.out.println("views " + x.views);
        System.out.println("session " + Aid_YuCodeX.session);
    }
}
