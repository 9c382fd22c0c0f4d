/*
 * Holds independent demo routines with no fields, so they share no state and can be called in any
 * order. The static greeters print one fixed line. The clock checks compare a baseline
 * System.currentTimeMillis reading against fresh readings and print a verdict. Other methods turn
 * a checked Exception into a RuntimeException, count through short loops, or return a new Date.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class ClockDemo {

    /**
     * Never reads args, so a null or empty array makes no difference; it prints one line and
     * returns.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The baseline is read once, but each test below reads the clock again. So the equality
        // test compares a later reading than the less-than test did. Example: before=1000, the
        // first re-read gives 1000 (not less), the second gives 1001 (not equal), and the forward
        // message prints.
        long before = System.currentTimeMillis();
        // This branch can fire only if the wall clock was set back between reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void rethrowOnce() {
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. It still ends by throwing a RuntimeException that carries the original as
            // its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void spinBusy() {
        // The counter is local and reaches 10 after ten passes; nothing outside can see it, so the
        // method just returns.
        int c = 0;
        while (c < 10) {
            c++;
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAgain() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call builds a new Date set to the moment of construction, so no two callers hold
        // the same mutable instance.
        Date currentDate = new Date();
        return currentDate;
    }

    void idleLoop() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRepeat() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        Date now = new Date();
        return now;
    }
}
