/*
 * Provides helpers that share nothing and never call one another, seven of which throw. Each
 * throwing method creates a checked Exception with the message Failed, catches it at once and
 * rethrows it wrapped in a RuntimeException. The rest are empty ten-pass loops, static methods
 * printing a fixed greeting, getters returning a new Date for the current instant, and clock
 * checks that compare a saved System.currentTimeMillis reading with fresh ones and print the
 * outcome.
 */
package com.jallenia.calendar.nirvana.padding;

import java.util.Date;

public class FailurePadding {
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The catch block always runs because the try body only throws. Every call therefore
            // ends with the wrapper RuntimeException, whose cause is the Exception created above.
            throw new RuntimeException(ex);
        }
    }

    void idleOnce() {
        // With no body, the loop only increments j from 0 to 10 and exits; it returns nothing and
        // changes no state.
        for (int j = 0; j < 10; j++) {
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    void compareClock() {
        // token holds the first reading. If the system clock is set back between reads, the later
        // reading is smaller and the first message prints.
        long token = System.currentTimeMillis();
        if (System.currentTimeMillis() < token) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == token) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void checkTimeJump() {
        long token = System.currentTimeMillis();
        if (System.currentTimeMillis() < token) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == token) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseCycle() {
        for (int l = 0; l < 10; l++) {
        }
    }

    void throwLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        // Returns a Date holding the current time to millisecond precision, built fresh for each
        // call.
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeRace() {
        long token = System.currentTimeMillis();
        if (System.currentTimeMillis() < token) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == token) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void waitRound() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void checkTimeTick() {
        long token = System.currentTimeMillis();
        if (System.currentTimeMillis() < token) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == token) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        long token = System.currentTimeMillis();
        if (System.currentTimeMillis() < token) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == token) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
