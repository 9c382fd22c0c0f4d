/*
 * Offers independent helpers for a console greeting, clock comparisons, Date creation, exception
 * wrapping and empty loops. No field ties the methods together, so any of them can be called alone
 * and in any order.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeEpsilon
{
    /**
     * Writes "Hello" followed by a newline to standard output regardless of args, which may even
     * be null since it is never dereferenced.
     */
    public static void printGreetingA(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Compares later clock reads with one baseline. Each test reads the clock anew, so the checks
     * do not share a single second sample.
     */
    void checkTimeDirectionA()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            // Only possible when the clock went backwards between the first two reads, for example
            // baseline 5000 followed by 4990 after a system time change.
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
            // Every call ends here, throwing an unchecked exception whose cause is the checked
            // "Failed" Exception.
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

    /**
     * Each of the Date methods A to F returns its own new object set to the moment of the call.
     */
    Date currentDateA()
    {
        return new Date();
    }

    Date currentDateB()
    {
        return new Date();
    }

    Date currentDateC()
    {
        return new Date();
    }

    Date currentDateD()
    {
        return new Date();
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

    Date currentDateE()
    {
        return new Date();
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

    Date currentDateF()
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

    /**
     * Runs its empty body ten times as i climbs from 0 to 9; B to F below repeat the same loop.
     */
    void spinEmptyLoopA()
    {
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

    void spinEmptyLoopC()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void spinEmptyLoopD()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void spinEmptyLoopE()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void spinEmptyLoopF()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
