/*
 * Offers demo methods with no fields, so there is no state between calls. Static methods print
 * "Hello". Instance methods return a new Date, count a local to ten, always rethrow an Exception
 * wrapped in a RuntimeException, or compare a baseline currentTimeMillis reading with fresh
 * readings to print one of three messages.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class ReportDemo {

    /**
     * This prints "Hello" whatever args contains, null included.
     */
    public static void sayReport(String[] args) {
        System.out.println("Hello");
    }

    Date dateReport() {
        // Each call constructs its own Date at the current instant, so separate calls never return
        // the same object.
        Date r0 = new Date();
        return r0;
    }

    void loopReport() {
        // i reaches 10 after ten increments, and the loop then exits with nothing retained.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date dateStatus() {
        Date s0 = new Date();
        return s0;
    }

    public static void sayStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwReport() {
        try {
            // The catch converts this into a RuntimeException, so callers can inspect getCause()
            // to get the original Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeReport() {
        // The tests read the clock separately. With before=7000 and re-reads of 7001 and 7001,
        // neither less-than nor equality holds, so "Ok, time still moving forward" prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSummary() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSummary() {
        // This returns a new Date directly, without a local; the result is the same as dateReport.
        return new Date();
    }

    Date dateLog() {
        Date l0 = new Date();
        return l0;
    }

    void checkTimeLog() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAudit() {
        return new Date();
    }

    void throwAudit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMark() {
        return new Date();
    }

    void throwMark() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLog() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeAudit() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void throwSummary() {
        try {
            // Like throwReport and throwAudit, this method has no normal return path; execution
            // always leaves it through the wrapping RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
