/*
 * Free-standing helpers with no shared fields. Eight static printers each write the same fixed
 * line, clock checks compare later currentTimeMillis readings with a first one, Date factories
 * return the current time, one method always throws, and five loops spin ten empty iterations.
 * None calls another, so order of use does not matter.
 */
package com.jallenia.calendar.nirvana.schedule;

import java.util.Date;

public class ScheduleUtils {
  /**
   * The parameter is never read; the method always writes exactly one "Hello" line.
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

  public static void printHello18(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The baseline is fixed once; each comparison takes its own fresh reading of the clock.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    // This holds only if the system wall clock moves backward between reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate11(){
    Date date = new Date();
    return date;
  }
  Date newDate12(){
    Date date = new Date();
    return date;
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

  /**
   * Always ends by throwing a RuntimeException that carries the checked "Failed" Exception as its
   * cause.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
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

  /**
   * An empty body: i runs from 0 to 9, the loop exits when i reaches 10, and nothing else happens.
   */
  void loopTenTimes11(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes12(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes13(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes14(){
    for (int i = 0; i < 10; i++);
  }

  /**
   * The same bounded empty loop, ending at i equals 10 with no effect.
   */
  void loopTenTimes15(){
    for (int i = 0; i < 10; i++);
  }

}
