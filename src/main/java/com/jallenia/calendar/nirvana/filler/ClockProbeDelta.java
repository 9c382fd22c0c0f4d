/*
 * Provides self-contained methods that print a greeting, turn a checked exception into an
 * unchecked one, create Date objects, classify how the wall clock moved between reads, and run
 * empty loops. The class has no fields, so each method depends only on its own locals and the
 * system clock. They can therefore run in any order without interfering.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeDelta
{
    /**
     * Prints "Hello" on its own line; the args parameter is accepted but never used, and B and C
     * do the same.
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

    void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Rethrowing as RuntimeException keeps the "Failed" Exception as the cause and frees
            // callers from handling a checked type. Control never reaches the end of the method.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date from the current time on each call.
     */
    Date currentDateA()
    {
        return new Date();
    }

    Date currentDateB()
    {
        return new Date();
    }

    /**
     * Prints exactly one of three messages, chosen by comparing fresh clock readings with a saved
     * baseline.
     */
    void checkTimeDirectionA()
    {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == initial)
        {
            // Reached when the < test failed and the reading taken for this == test equals the
            // baseline, for example baseline 2000 and reading 2000 within the same millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached when neither earlier test matched, which means the last reading exceeded the
            // baseline, such as 2003 against 2000.
            System.out.println("Ok, time still moving forward");
        }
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

    Date currentDateC()
    {
        return new Date();
    }

    Date currentDateD()
    {
        return new Date();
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

    Date currentDateE()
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

    void throwWrappedFailureD()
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

    Date currentDateF()
    {
        return new Date();
    }

    void spinEmptyLoopA()
    {
        // Loops ten times with nothing in the body, leaving no trace once it returns.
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
