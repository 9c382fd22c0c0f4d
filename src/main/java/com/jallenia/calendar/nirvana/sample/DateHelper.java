/*
 * Offers package-private methods that each return a fresh Date for the current moment, and others
 * that always throw a RuntimeException around a checked Exception. It also has ten-step empty
 * loops and static methods that print a fixed greeting. No field is shared, so calls are
 * independent.
 */
package com.jallenia.calendar.nirvana.sample;

import java.util.Date;

public class DateHelper {

    Date systemInstant() {

        return new Date();

    }

    /**
     * utcDate and localDate build the same value: a Date holds only epoch milliseconds, and a time
     * zone matters only when it is formatted.
     */
    Date utcDate() {

        return new Date();

    }

    Date localDate() {

        return new Date();

    }

    void rethrowCause() {

        // Every path throws, so callers get an unchecked exception whose cause carries the message
        // Failed.
        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    /**
     * args is never read, and the output is the same whatever is passed.
     */
    public static void printSubtitle(String[] args) {

        System.out.println("Hello");

    }

    void idleStepSeven() {

        for (int i = 0; i < 10; i++) {

        }

    }

    Date snapshotDate() {

        return new Date();

    }

    public static void printCaption(String[] args) {

        System.out.println("Hello");

    }

    public static void printTitle(String[] args) {

        System.out.println("Hello");

    }

    void failWithNested() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void idleStepFive() {

        for (int i = 0; i < 10; i++) {

        }

    }

    Date currentDateTime() {

        return new Date();

    }

    Date currentTime() {

        return new Date();

    }

    void failWithCause() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void idleStepFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleStepThree() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleStepTwo() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleStepSix() {

        for (int i = 0; i < 10; i++) {

        }

    }

    Date nowStamp() {

        return new Date();

    }

    void idleStepOne() {

        for (int i = 0; i < 10; i++) {

        }

    }

}
