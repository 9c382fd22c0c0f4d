/*
 * Provides static greeters that each print "Hello", together with instance methods that each
 * rethrow a checked failure unchecked, return the current moment as a new Date, or classify two
 * back-to-back clock readings. There are no fields, so the instance methods carry no state between
 * calls.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class GreetingDemo {

    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void throwFirst() {
        try {
            // Caught and wrapped at once, this always leaves the method as a RuntimeException
            // whose cause is an Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        // The baseline is taken here, and each following test reads currentTimeMillis anew.
        // Example: before=2000, re-reads 1999 then unused; the first test passes, so time
        // travelling prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowOne() {
        // A new instance per call lets callers modify their Date without affecting others.
        Date current = new Date();
        return current;
    }

    void throwSecondary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowTwo() {
        // This returns the constructed Date without a local; its behaviour matches dateNowOne.
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowThree() {
        Date instant = new Date();
        return instant;
    }

    void throwFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Equality holds only when this read falls in the baseline millisecond, e.g. both
            // 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowFour() {
        Date marker = new Date();
        return marker;
    }

    Date dateNowFive() {
        Date value = new Date();
        return value;
    }

    void throwSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowSix() {
        return new Date();
    }

    Date dateNowSeven() {
        Date now = new Date();
        return now;
    }
}
