/*
 * Gathers helpers with no fields and no calls between them. Getters each construct a new Date for
 * the instant of the call, static methods print the same greeting line, and some methods throw a
 * RuntimeException wrapping a checked Exception. Each clock check saves one
 * System.currentTimeMillis reading, then branches on fresh readings compared with it and prints
 * one of three fixed messages.
 */
package com.jallenia.calendar.nirvana.padding;

import java.util.Date;

public class DatePadding {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeLoop() {
        // Saves the first reading. The tests that follow each take a new reading, so a clock that
        // moves between them can change which branch is taken.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        // A new object per call means callers may mutate the returned Date without affecting any
        // other caller's value.
        return new Date();
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Rethrowing as RuntimeException keeps the original Exception as the cause, so a stack
            // trace shows both the wrapper and the message Failed.
            throw new RuntimeException(err);
        }
    }

    Date getDateValue() {
        return new Date();
    }

    public static void sayHi(String[] args) {
        // The args parameter is never read, so the method prints Hello whatever is passed,
        // including null.
        System.out.println("Hello");
    }

    void compareClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkTimeTick() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkTimeRace() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHaro(String[] args) {
        System.out.println("Hello");
    }

}
