/*
 * Android activity whose lifecycle work is confined to onCreate, which shows a layout. The rest
 * mirrors the helper classes: methods returning new Date objects, and wrappers that always throw a
 * RuntimeException around a checked Exception. There are also loops of ten empty iterations,
 * time-order checks that print to standard output, and static printers of a fixed greeting. No
 * state is kept in fields.
 */
package com.jallenia.calendar.nirvana.sample;

import android.app.Activity;
import android.os.Bundle;

import com.csxx.flowcalendar.R;

import java.util.Date;

public class SampleActivity extends Activity {

    void checkClockSkew() {

        // before is read first and the two later reads can differ from each other. A wall-clock
        // step backwards between reads is reported as time travelling, while an equal reading in
        // the else-if prints that time stood still.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWithRuntime() {

        try {

            // Thrown only to be caught at once, so the method never returns normally and callers
            // always see the RuntimeException wrapper.
            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void rethrowFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void throwWrappedFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    Date currentTimestamp() {

        return new Date();

    }

    void raiseWrappedFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void checkClockDrift() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and passing savedInstanceState lets the
        // base class restore any saved state.
        super.onCreate(savedInstanceState);
        // Inflates a layout from the R class of the com.csxx.flowcalendar package as this
        // activity's content view; that resource must exist in the build for this line to compile.
        setContentView(R.layout.cssq_com_jallenia_calendar_nirvana_zznenb1_activity_xdkuwb1);
    }

    void wrapFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    Date currentDate() {

        return new Date();

    }

    void monitorTimeFlow() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date todayDate() {

        return new Date();

    }

    void verifyTimeSequence() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Like spinTenTimes, pauseTenTimes and waitTenTimes below, this loop has no body, so it only
     * advances i from 0 to 10.
     */
    void idleTenTimes() {

        for (int i = 0; i < 10; i++) {

        }

    }

    Date systemDate() {

        return new Date();

    }

    void spinTenTimes() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void pauseTenTimes() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void waitTenTimes() {

        for (int i = 0; i < 10; i++) {

        }

    }

    Date currentDateTime() {

        return new Date();

    }

    /**
     * Static, so it runs without any activity instance; args is not read and "Hello" is printed
     * every time.
     */
    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

}
