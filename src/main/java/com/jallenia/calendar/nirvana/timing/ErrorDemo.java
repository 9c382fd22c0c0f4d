/*
 * Gathers repeated demo routines with no shared fields. Many methods raise an Exception and
 * immediately rethrow it wrapped in a RuntimeException, so every one of those ends abruptly. Other
 * methods compare successive currentTimeMillis readings and print one of three messages, return a
 * fresh Date, run a ten-step empty loop, or print "Hello" from a static method.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class ErrorDemo {

    void throwOne() {
        try {
            // The catch rewraps this Exception with new RuntimeException(e). That constructor sets
            // the message to the cause's toString, so the caller sees "java.lang.Exception:
            // Failed", and getCause() returns the original with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        // The result holds the construction instant, so two calls in a row may return Dates that
        // are equal or a few milliseconds apart.
        Date today = new Date();
        return today;
    }

    void throwTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        // Three separate clock reads take part: the baseline and one per test. The printed verdict
        // therefore reflects whichever reading each test happened to get.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateExtra() {
        Date now = new Date();
        return now;
    }

    void loopAlpha() {
        // Ten empty iterations with a loop-local index; returning leaves nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateInstant() {
        Date moment = new Date();
        return moment;
    }

    /**
     * Control never returns normally from here; code after a call to this method runs only if the
     * caller catches RuntimeException.
     */
    void throwFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The static greeter needs no ErrorDemo instance and does not touch args.
     */
    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        long before = System.currentTimeMillis();
        // The less-than test uses the first re-read. If the clock is stepped back between the
        // baseline and that read, the time-travelling message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop ends with i equal to 10, a value that goes out of scope immediately.
     */
    void loopGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
