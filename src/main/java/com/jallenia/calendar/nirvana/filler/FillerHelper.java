/*
 * Supplies static greeting printers, wrapping throwers, Date getters and seven counting loops,
 * none with state of their own. Each method returns or throws based only on its own locals and the
 * system clock.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerHelper {
    /**
     * Prints Hello whatever args holds. The array is never indexed, so an empty array cannot cause
     * an index error.
     */
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printNote(String[] args) { System.out.println("Hello"); }
    public static void printLine(String[] args) { System.out.println("Hello"); }
    public static void printText(String[] args) { System.out.println("Hello"); }

    void checkTimeRelation() {
        // The branch is chosen by comparing before with later clock reads, not with each other, so
        // the printed message reflects only the readings taken inside this call.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMistake() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so a stack trace shows both the
            // RuntimeException and the inner Failed exception.
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        return new Date();
    }

    Date getBatchDate() {
        return new Date();
    }

    void checkTimeMove() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLoadDate() {
        return new Date();
    }

    Date getSyncDate() {
        return new Date();
    }

    void throwDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void buildLoop() {
        // Each of the seven loop methods counts i from 0 to 9 and returns; none takes parameters
        // or changes fields.
        for (int i = 0; i < 10; i++) { }
    }

    void waitTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void blankLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
