/*
 * Holds independent helpers that keep no state. Static methods print one fixed greeting regardless
 * of their arguments, getters each return a new Date for the current instant, loops count with
 * empty bodies, and some methods always throw a RuntimeException wrapping a checked Exception.
 */
package com.jallenia.calendar.nirvana.padding;

import java.util.Date;

public class GreetingPadding {
    public static void sayHi(String[] args) {
        // Writes the line to System.out and ignores args, so any array or null gives the same
        // output.
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void throwLocal() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping keeps the checked Exception as the cause, so the method can throw without
            // declaring it.
            throw new RuntimeException(err);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        return new Date();
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void idleCycle() {
        // Counts k from 0 to 9 with nothing in the body, so it returns with no effect.
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        return new Date();
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int m = 0; m < 10; m++) {
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        for (int l = 0; l < 10; l++) {
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

}
