/*
 * Standalone helpers that share no fields and never call one another, so they can run in any
 * order. Static printers write a fixed greeting to standard output. Clock checks compare
 * successive System.currentTimeMillis readings and print which way time moved. Date factories
 * return the current moment, one method always ends in an unchecked exception, and three loops
 * count to ten with no body.
 */
package com.jallenia.calendar.nirvana.clock;

import java.util.Date;

public class ClockDisplay {
  /**
   * The args parameter is never read, so null, an empty array or any contents all give the same
   * output; println appends the platform line separator.
   */
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one baseline reading, then reads the clock again for each test, so the equality branch
   * compares against a third reading rather than the one the first test saw.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    // This is only true if the system clock is set back between reads, because currentTimeMillis
    // follows wall-clock time and is not monotonic.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      // Reached when a later reading lands in the same millisecond or clock tick as the baseline,
      // which is common on fast calls.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow12(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow13(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow14(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow15(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Date holding the current time in milliseconds, so callers get separate
   * mutable objects.
   */
  Date newDate11(){
    Date date = new Date();
    return date;
  }

  Date newDate12(){
    Date date = new Date();
    return date;
  }
  void checkTimeFlow16(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow17(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always exits by throwing; wrapping the checked Exception in a RuntimeException means no throws
   * clause is needed, and the original stays reachable through getCause.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  /**
   * The trailing semicolon gives an empty body: i takes 0 through 9, the test fails at 10, and i
   * is scoped to the loop, so nothing observable changes.
   */
  void loopTenTimes11(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes12(){
    for (int i = 0; i < 10; i++);
  }

  /**
   * Identical to the loops above; there is no return value and no side effect.
   */
  void loopTenTimes13(){
    for (int i = 0; i < 10; i++);
  }

}
