/*
 * Bundles small unrelated routines: six static greeting printers, clock-direction checks, Date
 * factories, exception wrappers and empty loops. The class has no fields, so no method relies on
 * another having run first. Results differ between calls only through the system clock.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeEta
{
    /**
     * Ignores args and emits "Hello" with a trailing newline; variants B to F below share this
     * exact body.
     */
    public static void printGreetingA(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current millisecond, never a shared instance.
     */
    Date currentDateA()
    {
        return new Date();
    }

    /**
     * Saves one reading as the baseline before any comparison, so every later reading is measured
     * against the same start point.
     */
    void checkTimeDirectionA()
    {
        long initial = System.currentTimeMillis();
        // This test and the == test below each make their own clock call. With baseline 1000, if
        // this read gives 1000 and the next gives 1001, neither test matches and the final branch
        // runs.
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The "Failed" Exception rides along as the cause of the RuntimeException. This lets
            // the method avoid a throws clause while keeping the original stack trace.
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionB()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB()
    {
        return new Date();
    }

    void throwWrappedFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionC()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionD()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC()
    {
        return new Date();
    }

    /**
     * Fifth copy of the same check; its output still depends on three separate reads per call.
     */
    void checkTimeDirectionE()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD()
    {
        return new Date();
    }

    void spinEmptyLoopA()
    {
        // Ten empty iterations, i from 0 to 9; nothing is computed or stored.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void spinEmptyLoopB()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
