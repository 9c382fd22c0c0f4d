/*
 * Groups helpers that keep no state and do not call each other. Getters return a new Date for the
 * time of the call, static greeters all print Hello, and loops make ten empty passes. Two methods
 * rethrow a checked Exception as a RuntimeException, and three clock checks compare a saved
 * System.currentTimeMillis reading with later readings and print one of three messages.
 */
package com.jallenia.calendar.nirvana.padding;

import java.util.Date;

public class HelloPadding {
    Date getDateValue() {
        return new Date();
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The original Exception becomes the cause, so getCause() on the thrown
            // RuntimeException returns it with its message Failed.
            throw new RuntimeException(err);
        }
    }

    void pauseLoop() {
        for (int m = 0; m < 10; m++) {
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSecond() {
        // Example: with mark 5000, a re-read of 5000 makes == true and prints the middle message;
        // a re-read of 5001 fails both tests and prints the last one.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSecondDate() {
        // Each call yields a separate Date, so two getters called in sequence may differ by the
        // milliseconds between them.
        return new Date();
    }

    void idleCycle() {
        for (int l = 0; l < 10; l++) {
        }
    }

    Date getFirstDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeThird() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    void checkTimeFirst() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
