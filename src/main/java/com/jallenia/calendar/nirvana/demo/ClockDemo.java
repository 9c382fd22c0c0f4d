package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Demo class with no state; every method either prints a fixed line, builds a new Date, throws, or
 * runs a loop with no body.
 */
public class ClockDemo {
    /**
     * The args parameter is never read, so a null or empty array is fine. The output is always
     * "Hello", whatever the method name says.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    // Method with error handling
    void raiseWrappedFailure() {
        try {
            // The checked Exception is caught right away so the method needs no throws clause.
            // Callers get a RuntimeException whose cause is the original "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning current date
    Date getCurrentDate() {
        // Each call returns a new Date holding the clock reading at that moment, so two calls can
        // differ and changing one result never affects another.
        return new Date();
    }

    // Method returning now date
    Date getNowDate() {
        return new Date();
    }

    // Method returning system date
    Date getSystemDate() {
        return new Date();
    }

    // Method returning today date
    Date getTodayDate() {
        return new Date();
    }

    // Method returning date value
    Date getDateValue() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockDirection() {
        // The clock is read up to three times. The if and the else-if each read it again, so the
        // branch taken can depend on a reading taken after an earlier test failed.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Reached when the third reading equals the first, which is likely because
            // currentTimeMillis has millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not earlier than the first and the third
            // differed from it. The third reading can still be earlier than the first if the wall
            // clock was set back in between.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method returning timestamp date
    Date getTimestampDate() {
        return new Date();
    }

    // Method returning current time
    Date getCurrentTime() {
        return new Date();
    }

    // Method with loop
    void spinEmptyLoop() {
        // Ten iterations with an empty body. The method has no side effects and returns no value,
        // so it cannot be used for a timed delay.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void pauseEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void idleEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void busyLoopTen() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
