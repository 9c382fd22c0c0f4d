/*
 * Groups stateless helpers that touch only the system clock, standard output and the exception
 * machinery. The static print method writes a fixed greeting. The checkTime methods compare
 * successive clock readings and print one of three messages. The Date getters return a fresh
 * timestamp, the throw methods always end by throwing an unchecked exception, and the loop methods
 * count to ten with empty bodies. No fields exist, so nothing is shared between calls and the
 * methods can run in any order or on separate instances.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerChecks {
    /**
     * Ignores args entirely, even null, and prints the same line on each call.
     */
    public static void printSignal(String[] args) { System.out.println("Hello"); }

    void checkTimeLapse() {
        // Up to three clock reads happen here: one stored in before, one in the first test and a
        // fresh one in the else-if test. For example, with before=1000, a second read of 1000 (not
        // less) and a third read of 1001, the else branch runs although the second read matched.
        // Since currentTimeMillis follows the wall clock, a clock set back between reads makes the
        // first branch reachable.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getQueueDate() {
        // Each call allocates a new mutable Date set to the current millisecond, so a caller can
        // modify its copy without affecting later calls.
        return new Date();
    }

    void throwGlitch() {
        try {
            // The checked Exception is wrapped rather than declared, so the method needs no throws
            // clause. Callers always receive a RuntimeException whose cause carries the message
            // Failed, and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBackupDate() {
        return new Date();
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getQueuedDate() {
        return new Date();
    }

    void checkTimeLeap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPublishDate() {
        return new Date();
    }

    void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeHalt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRun() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRefreshDate() {
        return new Date();
    }

    void checkTimeMark() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countdownLoop() {
        // Runs ten empty iterations, i from 0 to 9, touching no state and producing no output.
        for (int i = 0; i < 10; i++) { }
    }

    void throttleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
